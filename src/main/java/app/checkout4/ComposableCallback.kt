/*
 * Composable call packed as a two-argument function, so it can be rerun with a ComposerContext and
 * a changed-flags Int. The first constructor sets kind 1 and stores the arguments for
 * Toggles.toggleBox. The second sets kind 0 and stores the arguments for Visibility.show. Fields
 * are typed loosely and cast back at call time, so each field's meaning depends on which
 * constructor built the instance.
 */
package app.checkout4

import common.Support

import controls.ToggleStyle
import controls.Toggles

import interaction.InteractionFeed

import kotlin.jvm.internal.Lambda

import layout.ModifierChain

import runtime.ComposerContext

import toggle.ToggleValue

import visibility.Visibility

/**
 * Composable call with stored arguments; each constructor sets the [kind] that selects the target.
 */
class ComposableCallback : Lambda<Unit>, (Any?, Any?) -> Unit {
    /**
     * 0 dispatches to Visibility.show; any other value, in practice 1, dispatches to
     * Toggles.toggleBox.
     */
    val kind: Int
    val modifier: Any?
    val enabled: Any?
    val changedBits: ModifierChain
    val defaultBits: Boolean
    val first: Any?
    val c: Any?
    val second: Int
    val third: Int

    constructor(
        modifier: ToggleValue,
        enabled: (() -> Unit)?,
        changedBits: ModifierChain,
        defaultBits: Boolean,
        first: InteractionFeed?,
        c: ToggleStyle,
        second: Int,
        third: Int
    ) : super(2) {
        this.kind = 1
        this.modifier = modifier
        this.enabled = enabled
        this.changedBits = changedBits
        this.defaultBits = defaultBits
        this.first = first
        this.c = c
        this.second = second
        this.third = third
    }

    constructor(
        defaultBits: Boolean,
        changedBits: ModifierChain,
        modifier: EnterSpec,
        enabled: ExitSpec,
        first: String,
        c: (Any?, Any?, Any?) -> Unit,
        second: Int,
        third: Int
    ) : super(2) {
        this.kind = 0
        this.defaultBits = defaultBits
        this.changedBits = changedBits
        this.modifier = modifier
        this.enabled = enabled
        this.first = first
        this.c = c
        this.second = second
        this.third = third
    }

    /**
     * Both branches do the same thing: they unbox the context and the Int and pass them to the
     * typed invoke below.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> this.invoke(first as ComposerContext, (second as Number).toInt())
            else -> this.invoke(first as ComposerContext, (second as Number).toInt())
        }
    }

    /**
     * The changed argument is not used. The stored second flags, with the lowest bit forced on, go
     * through Support.updateFlags, and third is passed unchanged as the last argument.
     */
    fun invoke(nc: ComposerContext, changed: Int) {
        val thirdValue = third
        val firstValue = first
        val cValue = c
        val enabledValue = enabled

        when (this.kind) {
            0 -> Visibility.show(
                defaultBits,
                this.changedBits,
                modifier as EnterSpec,
                enabledValue as ExitSpec,
                firstValue as String,
                cValue as (Any?, Any?, Any?) -> Unit,
                nc,
                Support.updateFlags(second or 1),
                thirdValue
            )

            else -> Toggles.toggleBox(
                modifier as ToggleValue,
                enabledValue as (() -> Unit)?,
                this.changedBits,
                defaultBits,
                firstValue as InteractionFeed?,
                cValue as ToggleStyle,
                nc,
                Support.updateFlags(second or 1),
                thirdValue
            )
        }
    }
}
