package nodes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A content draw scope that converts dp to pixels and tells its size. */
interface NodeDrawScope : ContentDrawScope {
    /** A length in dp, in pixels at this scope's density. */
    fun toPx(dpValue: Float): Float = dpValue * density

    fun size(): Size = size
}
