/*
 * Callback that passes its stored values and the incoming context on to l_2.a, with the lowest bit
 * of arg2 forced on.
 */
package app.callbacks

import kotlin.jvm.internal.l_2
import runtime.ComposeContext

class ComposeRecomposeLambda(
    val arg0: Boolean,
    val arg1: () -> Unit,
    val arg2: Int,
    val arg3: Int,
) : (ComposeContext, Int) -> Unit {

    override fun invoke(content: ComposeContext, flags: Int) {
        val newFlags = arg2 or 1
        l_2.a(arg0, arg1, content, newFlags, arg3)
    }
}
