/*
 * Builds, during composition, the modifier that animates content while an AwardItem transition
 * runs. Kind 0 attaches a ShrinkExpandState and may add clipping, and any other kind attaches a
 * SlideModifier. Both paths first remember a visibility flag keyed on the transition. The flag is
 * cleared at rest and set while enter or exit data exists. The animations and the remembered
 * modifier object are created only while the flag is true. Otherwise the incoming modifier is
 * returned unchanged.
 */
package app.checkout4

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.support.MutableStateFactory

/**
 * Composed modifier for enter/exit transitions.
 * kind=0: animated shrink/expand with optional clipping; any other kind: slide.
 */
class ShrinkExpandModifier(
    val transition: Transition<AwardItem>,
    enterData: MutableState<*>,
    exitData: MutableState<*>,
    val kind: Int
) : (Modifier, Composer, Int) -> Modifier {

    /**
     * These are read-only views of the constructor's mutable states, and their values are read
     * again on each invocation.
     */
    val enterData: State<*> = enterData
    val exitData: State<*> = exitData
    /**
     * This is the prefix for the remembered animation labels, giving for example "Built-in slide".
     */
    val label: String = "Built-in"

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-140634085)
                composer.startReplaceableGroup(1157296644)
                val transitionChanged = composer.changed(transition)
                // The flag is remembered and recreated as false whenever composer.changed reports
                // a different transition, so a new transition starts with the flag cleared.
                val visible = composer.rememberedValue().let { remembered ->
                    if (transitionChanged || remembered === Composer.Companion.Empty) {
                        MutableStateFactory.create(false).also { composer.updateRememberedValue(it) }
                    } else remembered
                } as MutableState<Boolean>
                composer.endReplaceableGroup()

                // At rest and not seeking, the flag is cleared. Otherwise it is set only if enter
                // or exit data is non-null, so with both null mid-transition it keeps its previous
                // value.
                if (transition.currentState == transition.targetState && !transition.isSeeking) {
                    visible.value = false
                } else if ((enterData.value != null) || (exitData.value != null)) {
                    visible.value = true
                }

                var modifier2 = modifier
                if (visible.value) {
                    // While entering, the enter alignment wins and the exit alignment is the
                    // fallback. In every other segment the order is reversed, and either alignment
                    // may be null.
                    val alignment: Alignment? = if (with(transition.segment) { AwardItem.PreEnter isTransitioningTo AwardItem.Visible }) {
                        (enterData.value as ChangeSize?)?.alignment ?: (exitData.value as ChangeSize?)?.alignment
                    } else {
                        (exitData.value as ChangeSize?)?.alignment ?: (enterData.value as ChangeSize?)?.alignment
                    }
                    // newState carries the chosen alignment into the ShrinkExpandState built
                    // below.
                    val newState = MutableStateFactory.rememberUpdated(alignment, composer)

                    composer.startReplaceableGroup(-492369756)
                    // The label string is built once, stored with updateRememberedValue, and
                    // reused on later recompositions.
                    val sizeLabel = composer.rememberedValue().let { remembered ->
                        if (remembered === Composer.Companion.Empty) {
                            (label + " shrink/expand").also { composer.updateRememberedValue(it) }
                        } else remembered
                    }
                    composer.endReplaceableGroup()
                    val sizeAnim = kotlinx.coroutines.e0_2.R(
                        transition,
                        IntSize.VectorConverter,
                        sizeLabel as String,
                        composer
                    )

                    // Keyed on whether the transition is at rest
                    composer.startMovableGroup(-1553213689, transition.currentState == transition.targetState)
                    // This lies inside the movable group keyed on whether the transition is at
                    // rest, so that key decides which group the label and offset animation belong
                    // to.
                    composer.startReplaceableGroup(-492369756)
                    val offsetLabel = composer.rememberedValue().let { remembered ->
                        if (remembered === Composer.Companion.Empty) {
                            (label + " InterruptionHandlingOffset").also { composer.updateRememberedValue(it) }
                        } else remembered
                    }
                    composer.endReplaceableGroup()
                    val offsetAnim = kotlinx.coroutines.e0_2.R(
                        transition,
                        IntOffset.VectorConverter,
                        offsetLabel as String,
                        composer
                    )
                    // This closes the movable group and must pair with the startMovableGroup
                    // above.
                    composer.endMovableGroup()

                    composer.startReplaceableGroup(1157296644)
                    val stateChanged = composer.changed(transition)
                    // Like the flag, this state is recreated when the transition changes. It
                    // captures both animations, both data states and newState.
                    val modifier3 = composer.rememberedValue().let { remembered ->
                        if (stateChanged || remembered === Composer.Companion.Empty) {
                            ShrinkExpandState(sizeAnim, offsetAnim, enterData, exitData, newState).also {
                                composer.updateRememberedValue(it)
                            }
                        } else remembered
                    } as ShrinkExpandState
                    composer.endReplaceableGroup()

                    // At rest the alignment is cleared. Once motion starts, it is set a single
                    // time from newState, or TopStart if that is null, and then kept until rest.
                    // For example, if newState holds BottomEnd on the first moving frame,
                    // BottomEnd stays even if newState changes later.
                    if (transition.currentState == transition.targetState) {
                        modifier3.currentAlignment = null
                    } else if (modifier3.currentAlignment == null) {
                        modifier3.currentAlignment = newState.value ?: Alignment.TopStart
                    }

                    // Clipping is dropped if either the enter or the exit data has clip false, and
                    // null data counts as allowing clipping. For example, enter clip true with
                    // exit clip false gives no clipToBounds.
                    val disableClip = ((enterData.value as ChangeSize?)?.let { !it.clip } ?: false) ||
                        ((exitData.value as ChangeSize?)?.let { !it.clip } ?: false)
                    val clipModifier = if (disableClip) Modifier else Modifier.clipToBounds()
                    // The order is the caller's modifier, then the optional clip, then the
                    // shrink/expand state.
                    modifier2 = modifier.then(clipModifier).then(modifier3)
                }
                // This closes the outer group on both outcomes of the visibility check, keeping
                // the composer's groups balanced.
                composer.endReplaceableGroup()
                modifier2
            }
            else -> {
                composer.startReplaceableGroup(158379472)
                composer.startReplaceableGroup(1157296644)
                val transitionChanged = composer.changed(transition)
                // This uses the same flag rules as kind 0: it is reset to false on a new
                // transition, cleared at rest, and set while enter or exit data exists.
                val visible = composer.rememberedValue().let { remembered ->
                    if (transitionChanged || remembered === Composer.Companion.Empty) {
                        MutableStateFactory.create(false).also { composer.updateRememberedValue(it) }
                    } else remembered
                } as MutableState<Boolean>
                composer.endReplaceableGroup()

                if (transition.currentState == transition.targetState && !transition.isSeeking) {
                    visible.value = false
                } else if ((enterData.value != null) || (exitData.value != null)) {
                    visible.value = true
                }

                var modifier2 = modifier
                // This path uses only an offset animation, with no alignment or clipping.
                if (visible.value) {
                    composer.startReplaceableGroup(-492369756)
                    val slideLabel = composer.rememberedValue().let { remembered ->
                        if (remembered === Composer.Companion.Empty) {
                            (label + " slide").also { composer.updateRememberedValue(it) }
                        } else remembered
                    }
                    composer.endReplaceableGroup()

                    val slide = kotlinx.coroutines.e0_2.R(
                        transition,
                        IntOffset.VectorConverter,
                        slideLabel as String,
                        composer
                    )

                    composer.startReplaceableGroup(1157296644)
                    val slideChanged = composer.changed(transition)
                    // The SlideModifier is reused across recompositions and rebuilt only when the
                    // transition changes or nothing is remembered yet.
                    val slideModifier = composer.rememberedValue().let { remembered ->
                        if (slideChanged || remembered === Composer.Companion.Empty) {
                            SlideModifier(slide, enterData, exitData).also { composer.updateRememberedValue(it) }
                        } else remembered
                    } as SlideModifier
                    composer.endReplaceableGroup()

                    modifier2 = modifier.then(slideModifier)
                }
                composer.endReplaceableGroup()
                modifier2
            }
        }
    }
}
