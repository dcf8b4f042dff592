package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing calls made on a draw scope from outside it. */
object DrawHelpers {
    /** A line from start to end; mask is the default-argument mask of the caller and adds nothing. */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(brush, start, end, strokeWidth, alpha = alpha)
    }
}
