/*
 * Composable call inside receiver: invoke casts its first argument to a ComposerContext and passes
 * every stored argument to Visibility.showInScope.
 */
package app.checkout4

import common.Support

import kotlin.jvm.internal.Lambda

import layout.ModifierChain

import runtime.ComposerContext

import scopes.LayoutScope

import visibility.Visibility

/**
 * Composable call inside [receiver] with stored arguments.
 */
class ThemedComposableInvoker(
    val receiver: LayoutScope,
    val flag: Boolean,
    val modifier: ModifierChain,
    val callback: EnterSpec,
    val secondCallback: ExitSpec,
    val string: String,
    val callback2: (Any?, Any?, Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        val nc = first as ComposerContext

        (second as Number).toInt()
        Visibility.showInScope(receiver, flag, modifier, callback, secondCallback, string, callback2, nc, Support.updateFlags(changedFlags or 1), defaultFlags)
    }
}
