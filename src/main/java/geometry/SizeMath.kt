package geometry

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic
    fun width(size: Size): Float = size.width
}
