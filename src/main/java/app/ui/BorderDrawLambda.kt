/*
 * Draws the node's content first, then a rounded rectangle in brush over it. If isFilled, this is
 * one plain drawRoundRect call. Otherwise the x value taken from color is compared with
 * cornerRadius, which picks between drawing inside a clip inset by strokeWidth and drawing at
 * innerOffset and innerSize with the shape stroke.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class BorderDrawLambda(
    @JvmField val isFilled: Boolean,
    @JvmField val brush: c1.Brush,
    @JvmField val color: Long,
    @JvmField val cornerRadius: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val innerOffset: Long,
    @JvmField val innerSize: Long,
    @JvmField val shape: app.drawscope.Stroke?
) : Lambda<Any?>(1), hl.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as app.drawscope.DrawScope
        val nodeScope = scope as r1.LayoutNodeDrawScope
        nodeScope.drawContent()
        if (isFilled) {
            app.drawscope.DrawScopes.drawRoundRect(scope, brush, 0L, 0L, color, null, 246)
        } else {
            val radius = color
            val radiusX = b1.CornerRadius.x(radius)
            // Clips to the bounds shrunk by strokeWidth on every side. For example, a 100x50 node
            // with strokeWidth 2 clips to left 2, top 2, right 98, bottom 48. Save and restore,
            // plus putting back the saved size, keep the clip from affecting later drawing.
            if (radiusX < cornerRadius) {
                val inset = strokeWidth
                val width = b1.Size.width(nodeScope.size())
                val bottom = b1.Size.height(nodeScope.size()) - strokeWidth
                val drawContext = nodeScope.drawContext()
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                drawContext.transform.clipRect(inset, inset, width - strokeWidth, bottom, 0)
                app.drawscope.DrawScopes.drawRoundRect(scope, brush, 0L, 0L, radius, null, 246)
                drawContext.canvas().restore()
                drawContext.setSize(previousSize)
            } else {
                app.drawscope.DrawScopes.drawRoundRect(
                    scope,
                    brush,
                    innerOffset,
                    innerSize,
                    androidx.compose.foundation.a_2.m(radius, cornerRadius),
                    shape,
                    208
                )
            }
        }
        return Unit
    }
}
