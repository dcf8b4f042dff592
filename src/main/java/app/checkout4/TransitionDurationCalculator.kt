package app.checkout4

import androidx.compose.animation.core.Transition

/**
 * kind=0: whether the transition's current or target state is Visible;
 * any other kind: the longest duration among the transition's animations and child transitions.
 */
class TransitionDurationCalculator(
    val transition: Transition<*>,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // This is true while entering, while exiting, and while resting visible.
        0 -> (transition.currentState == AwardItem.Visible || transition.targetState == AwardItem.Visible)
        else -> {
            // Starting at 0 means a transition with no animations and no children yields 0.
            var maxDuration = 0L
            transition.h.forEach {
                maxDuration = maxOf(maxDuration, (it as t.k1_2).d().h)
            }
            transition.i.forEach {
                val transitionTransition = it as Transition<*>
                // A child's value must be a Number. It is compared as a Long.
                maxDuration = maxOf(maxDuration, (transitionTransition.l.value as Number).toLong())
            }
            maxDuration
        }
    }
}
