/*
 * Function object with two shared instances that differ only by index, which picks the type its
 * argument is cast to.
 */
package app.compose.layout

class LayoutModifierLambda(val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (index == 0) {
            val review = p1 as c1.y_2
        } else {
            val coordinator = p1 as OrderingWindow
        }
    }

    companion object {
        val INSTANCE = LayoutModifierLambda(0)
        val INSTANCE_ALT = LayoutModifierLambda(1)
    }
}
