/*
 * Runs one step selected by kind. Kind 0 passes an animation frame's current value and its
 * velocity, converted by fromVector, to the owner callback. Kinds 1 and 2, and any value other
 * than 0 to 3, add target to a collection on owner and return an EffectDisposer tagged 0, 1 or 3.
 * Kind 3 adds nothing and returns a disposer tagged 2.
 */
package animation

class DisposableEffectLambda(val owner: Any, val kind: Int, val target: Any) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val frame = p1 as AnimationFrame
                val converter = target as ValueConverter
                (owner as (Any?, Any?) -> Any?).invoke(frame.currentValue(), converter.fromVector.invoke(frame.velocity))
                Unit
            }
            1 -> {
                val activity = owner as AnimationHolder
                val listener = target as RunningAnimation
                activity.animations.add(listener)
                // Marks the holder as running once the new animation is in its list.
                activity.running.setValue(true)
                EffectDisposer(activity, 0, listener)
            }
            2 -> {
                val transition = owner as AnimationTransition
                val child = target as AnimationTransition
                transition.transitions.add(child)
                EffectDisposer(transition, 1, child)
            }
            3 -> {
                val transition = owner as AnimationTransition
                val animation = target as AnimationHandle
                // Unlike the other registering kinds, nothing is added to transition here; only
                // the disposer is built.
                EffectDisposer(transition, 2, animation)
            }
            else -> {
                val transition = owner as AnimationTransition
                val animation = target as TransitionAnimation
                transition.animations.add(animation)
                EffectDisposer(transition, 3, animation)
            }
        }
    }
}
