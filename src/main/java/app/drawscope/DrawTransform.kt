/*
 * Applies clipping, insets, scaling and translation to the canvas of a DrawContext. inset also
 * shrinks the context's size, so later size reads, centers and mask fallbacks see the reduced
 * area.
 */
package app.drawscope

import app.geometry.Offset
import app.geometry.Size

/**
 * Clips and transforms the canvas of a [DrawContext].
 */
class DrawTransform(val context: DrawContext) {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        context.canvas().clipRect(left, top, right, bottom, clipOp)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {

        val canvas = context.canvas()
        val previousWidth = context.size
        val size = Size.of(
            Size.width(previousWidth) - (right + left),
            Size.height(previousWidth) - (bottom + top)
        )
        // For example, a 100-wide area inset 10 left and 5 right leaves 85. A negative result
        // makes require throw IllegalArgumentException before the size or canvas change.
        require(Size.width(size) >= 0.0f && Size.height(size) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }
        context.size = size
        canvas.translate(left, top)
    }

    /**
     * Scales about the pivot by moving to it, scaling, then moving back. This order keeps the
     * pivot point fixed on screen.
     */
    fun rotateAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = context.canvas()
        canvas.translate(Offset.x(pivot), Offset.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offset.x(pivot), -Offset.y(pivot))

    }

    fun translate(x: Float, y: Float) {
        context.canvas().translate(x, y)
    }
}
