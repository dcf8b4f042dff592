package geometry

import androidx.compose.ui.geometry.Size

/** Reads a size's parts. */
object SizeMath {
    @JvmStatic
    fun width(size: Size): Float = size.width
}
