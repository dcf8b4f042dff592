/*
 * Suspending block that takes the flow from Visibility.observe over a StateReader of stateOwner
 * and collects it into state through a CollectorAdapter of kind 0. create builds a fresh copy
 * bound to a new continuation, and invoke runs that copy from the start. invokeSuspend is a
 * two-step state machine keyed on label that returns the suspension marker while collection is
 * still pending.
 */
package app.checkout4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import runtime.MutableValue

import transition.VisibilityState

import visibility.Visibility

/**
 * Collects the observed values of [stateOwner] into [state].
 */
class CardFlowCoroutine(val stateOwner: VisibilityState, val state: MutableValue<Boolean>, completion: Continuation<Any?>?) : SuspendLambda(
    2, completion
), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CardFlowCoroutine(this.stateOwner, this.state, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as kotlinx.coroutines.CoroutineScope, p2 as Continuation<*>) as CardFlowCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(obj)
                val flow = Visibility.observe(StateReader(stateOwner, 0))
                val collectorAdapter = CollectorAdapter(0, this.state)
                // label is set to 1 before collect, so a resume after suspension lands in the
                // branch that only checks the result and does not start a second collection.
                this.label = 1
                val collect = flow.collect(collectorAdapter, this)
                if (collect === suspended) {
                    return suspended
                }
            }

            // Reached on resume after collect suspended: any failure carried in obj is rethrown,
            // otherwise the block finishes with Unit.
            1 -> kotlin.ResultKt.throwOnFailure(obj)
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }

        return Unit
    }
}
