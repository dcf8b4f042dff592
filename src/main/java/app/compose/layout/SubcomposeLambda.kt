/*
 * Function object tied to a SubcomposeStateHolder, whose variant selects one of three jobs on a
 * node. Variant 0 stores a CompositionContext as the current state's pending layout. Variants 1
 * and 2 install a measure-policy block. Any other variant attaches or reuses the node's
 * AccountViewModel, makes it the owner's state, composes it and rebinds it to the owner's policy.
 * Every path returns Unit.
 */
package app.compose.layout

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.layout.`LayoutNodeSubcompositionsState$createMeasurePolicy$1`
import androidx.compose.ui.node.a_2

class SubcomposeLambda(val owner: SubcomposeStateHolder, val variant: Int) : Function2<Any, Any, Any> {

    override fun invoke(a: Any, b: Any): Any {
        when (variant) {
            0 -> {
                val node: a_2 = a as a_2
                val layout: CompositionContext = b as CompositionContext
                val subcomposeState = owner.currentState()
                subcomposeState.pendingLayout = layout
            }

            1, 2 -> {
                val node: a_2 = a as a_2
                @Suppress("UNCHECKED_CAST")
                val block: Function2<Any, Any, Any> = b as Function2<Any, Any, Any>
                setMeasurePolicy(node, block)
            }

            else -> {
                val node = a as a_2
                val composable = b as SubcomposeStateHolder
                // Reuse the state already attached to the node, or attach a new one
                val modifier = node.y ?: AccountViewModel(node, owner.policy).also {
                    node.y = it
                }
                owner.state = modifier
                owner.currentState().compose()
                val state = owner.currentState()
                val currentPolicy = owner.policy
                // The policy is written and the state invalidated only when the policy differs, so
                // an unchanged policy causes no invalidation.
                if (state.boundValue != currentPolicy) {
                    state.boundValue = currentPolicy
                    state.invalidate(0)
                }
            }
        }
        return Unit
    }

    /**
     * Variant 1 stores the block as the subcompose measure policy. Variant 2 stores it as the
     * scope's lookahead measure policy and also sets on the node a measure policy built from the
     * state, the block and the state's node.
     */
    fun setMeasurePolicy(node: a_2, block: Function2<Any, Any, Any>) {
        val subcomposeState = owner.currentState()
        if (variant == 1) {
            subcomposeState.subcomposeMeasurePolicy = block
        } else {
            val scope = subcomposeState.scope
            scope.lookaheadMeasurePolicy = block
            node.Y(`LayoutNodeSubcompositionsState$createMeasurePolicy$1`(subcomposeState, block, subcomposeState.node))
        }
    }
}
