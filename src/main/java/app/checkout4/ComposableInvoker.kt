/*
 * Composable call whose arguments are held in untyped fields and cast back when invoke runs with a
 * ComposerContext. Kind 0 casts them to the parameters of Visibility.showForState. Any other kind
 * treats first as a ComposableBlock and hands the remaining fields to it uncast.
 */
package app.checkout4

import common.Support

import composables.ComposableBlock

import kotlin.jvm.internal.Lambda

import layout.ModifierChain

import runtime.ComposerContext

import transition.VisibilityState

import visibility.Visibility

/**
 * Composable call with stored arguments; [kind] selects the target that gets called.
 */
class ComposableInvoker(
    val first: Any?,
    val c: Any?,
    val callback: Any?,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, changedFlags: Any?) {
        when (this.kind) {
            0 -> this.invoke(first as ComposerContext, (changedFlags as Number).toInt())
            else -> this.invoke(first as ComposerContext, (changedFlags as Number).toInt())
        }
    }

    /**
     * The changed argument is ignored; only the stored changedFlags reach the callee.
     */
    fun invoke(nc: ComposerContext, changed: Int) {
        when (this.kind) {
            0 -> Visibility.showForState(
                first as VisibilityState,
                c as (Any?) -> Any?,
                callback as ModifierChain,
                f1 as EnterSpec,
                f2 as ExitSpec,
                f3 as (Any?, Any?, Any?) -> Unit,
                nc,
                Support.updateFlags(this.changedFlags or 1)
            )

            else -> {
                val composableBlock = first as ComposableBlock
                composableBlock.call(
                    c,
                    callback,
                    f1,
                    f2,
                    f3,
                    nc,
                    Support.updateFlags(this.changedFlags) or 1
                )
            }
        }
    }
}
