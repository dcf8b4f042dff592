/*
 * The constructor used fixes kind, state and target once. invoke then casts its two arguments to
 * the types that kind expects, so arguments meant for the other kind throw ClassCastException.
 */
package app.ui

import m0.q3_2

/**
 * Two suspend blocks sharing one class: [kind] 0 handles a press at an offset
 * for a [ClickableInputNode], [kind] 1 launches a velocity update in the
 * scope held by a state.
 */
class ReceiverFlowCollector : suspend (Any?, Any?) -> Unit {
    private val kind: Int
    private val state: Any?
    private val target: Any

    /**
     * Kind 1 keeps the dispatcher state in state and the holder in target.
     */
    constructor(dispatcherState: m0.j1_2, stateHolder: q3_2) {
        kind = 1
        state = dispatcherState
        target = stateHolder
    }

    constructor(node: ClickableInputNode) {
        kind = 0
        state = null
        target = node
    }

    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val scope = first as v.a1_2
                val offset = (second as b1.c_2).a
                val node: BaseClickableInputNode = target as ClickableInputNode
                // A disabled node, or one with no interactionSource, drops the press without any
                // effect.
                if (node.enabled) {
                    val source = node.interactionSource
                    if (source != null) {
                        p8.p0_2.H(
                            PressInteractionHandler(scope, offset, source, node.pressData, node.delayPress, null)
                        )
                    }
                }
            }

            else -> {
                // The scope is read from state's current value on each call, so a changed value
                // takes effect on the next velocity.
                val velocity = (second as j2.m_2).a
                p8.p0_2.s0(
                    ((state as m0.j1_2).value as l1.d_2).d(),
                    null,
                    0,
                    v.k1_2(target as q3_2, velocity, null),
                    3
                )
            }
        }
    }
}
