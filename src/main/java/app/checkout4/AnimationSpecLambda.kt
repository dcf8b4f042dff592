/*
 * Returns the float animation spec for each segment of an AwardItem enter/exit transition, chosen
 * by kind. Kind 0 uses the enter or exit fade's own spec when one is set, and any other kind uses
 * DefaultSpecs.floatSpec. Each call opens and closes one replaceable group on the composer.
 */
package app.checkout4

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

/**
 * Transition spec for an enter/exit float animation.
 * kind=0: the enter or exit fade spec, falling back to the default spec; any other kind: always the default spec.
 */
class AnimationSpecLambda(
    val enterState: EnterStateHolder,
    val exitState: ExitStateHolder,
    val kind: Int
) : (Transition.Segment<AwardItem>, Composer, Int) -> FiniteAnimationSpec<Float> {

    override fun invoke(segment: Transition.Segment<AwardItem>, composer: Composer, changed: Int): FiniteAnimationSpec<Float> {
        return when (kind) {
            0 -> {
                composer.startReplaceableGroup(-57153604)
                // The PreEnter to Visible segment takes the enter fade's spec, and Visible to
                // PostExit takes the exit fade's. Either one falls back to DefaultSpecs.floatSpec
                // when that fade is null. Any other segment, such as Visible to Visible, gets the
                // default.
                val spec: FiniteAnimationSpec<Float> = if (with(segment) { AwardItem.PreEnter isTransitioningTo AwardItem.Visible }) {
                    enterState.data.fade?.animationSpec ?: DefaultSpecs.floatSpec
                } else if (with(segment) { AwardItem.Visible isTransitioningTo AwardItem.PostExit }) {
                    exitState.data.fade?.animationSpec ?: DefaultSpecs.floatSpec
                } else {
                    DefaultSpecs.floatSpec
                }
                // The group is closed before returning on every path, so the start and end calls
                // on the composer stay paired.
                composer.endReplaceableGroup()
                spec
            }
            else -> {
                composer.startReplaceableGroup(-53984035)
                // Each branch here returns DefaultSpecs.floatSpec, so the segment does not change
                // the result for these kinds.
                val spec: FiniteAnimationSpec<Float> = if (with(segment) { AwardItem.PreEnter isTransitioningTo AwardItem.Visible }) {
                    DefaultSpecs.floatSpec
                } else if (with(segment) { AwardItem.Visible isTransitioningTo AwardItem.PostExit }) {
                    DefaultSpecs.floatSpec
                } else {
                    DefaultSpecs.floatSpec
                }
                composer.endReplaceableGroup()
                spec
            }
        }
    }
}
