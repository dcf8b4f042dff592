package app.drawscope

/**
 * Where a [DrawScope] draws: the size of the drawing area, packed as in [app.geometry.Size], and
 * its canvas.
 */
interface DrawContext {
    var size: Long

    fun canvas(): Canvas

    /**
     * The drawing operations the scope's transforms need.
     */
    interface Canvas {
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

        fun translate(x: Float, y: Float)

        fun scale(scaleX: Float, scaleY: Float)
    }
}

/**
 * How a shape is drawn: filled, or as its outline.
 */
sealed class DrawStyle

/**
 * The shape is filled.
 */
object Fill : DrawStyle()

/**
 * Only the outline is drawn, [width] pixels wide.
 */
class Stroke(val width: Float = 0f, val miter: Float = 4f) : DrawStyle()

/**
 * The values used where a draw call leaves them out.
 */
object DrawScopeDefaults {
    /** Source over: what is drawn covers what is below. */
    const val DefaultBlendMode: Int = 3

    /** Bilinear filtering when a picture is scaled. */
    const val DefaultFilterQuality: Int = 1
}
