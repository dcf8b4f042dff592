/*
 * Draws the node's content, then the image currently held in tint at pivot's top-left. The
 * transform shifts by left and top and then back by the negated pair, so pivot (10, 20) puts the
 * image at (10, 20) and later drawing stays unshifted.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DrawContentLambda(
    @JvmField val pivot: b1.Rect,
    @JvmField val tint: Ref.ObjectRef<c1.ImageBitmap>,
    @JvmField val shadowRef: Long,
    @JvmField val drawStyle: c1.ColorFilter?
) : Lambda<Any?>(1), hl.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as app.drawscope.DrawScope
        val nodeScope = scope as r1.LayoutNodeDrawScope
        nodeScope.drawContent()
        val left = pivot.left
        val transform = nodeScope.drawContext().transform
        val top = pivot.top
        transform.translate(left, top)
        app.drawscope.DrawScopes.drawImage(scope, tint.element, 0L, shadowRef, 0L, 0.0f, drawStyle, 0, 890)
        nodeScope.drawContext().transform.translate(-left, -top)
        return Unit
    }
}
