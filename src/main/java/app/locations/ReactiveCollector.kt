/*
 * A FlowCollector whose mode picks one of four ways to emit, with first, second and third holding
 * that mode's state. Mode 0 turns container layout passes into offsets. Mode 1 passes a value on
 * only when its key differs from the last one. Mode 2 keeps a MutableStateFlow up to date and
 * publishes it once. Mode 3 emits downstream under another coroutine context. The secondary
 * constructors set the fields in the order emit reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.locations

import app.symbols.FlowSymbols
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.job

class ReactiveCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 1: first is the downstream, second the DistinctFlow, and third holds the last key that
     * was emitted.
     */
    constructor(
        distinct: DistinctFlow,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(downstream, distinct, previousKey, 1)

    /**
     * Mode 3: first is the context, second its thread-context elements, and third a lambda that
     * emits to downstream.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, threadContextElements(emitContext), emitRef(downstream), 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Emits half of the container's vertical shift since the previous value.
                val downstream = first as FlowCollector<Int>
                val fragment = second as LocationSearchFragment
                val top = fragment.binding.contentContainer.top
                val lastTop = third as AtomicInteger
                // Int.MIN_VALUE means no top has been seen yet, so the first pass stores the top
                // and emits 0. After that, a top that moves from 100 to 40 emits (100 - 40) / 2 =
                // 30.
                val offset = if (lastTop.get() == Int.MIN_VALUE) {
                    lastTop.set(top)
                    0
                } else {
                    (lastTop.getAndSet(top) - top) / 2
                }
                downstream.emit(offset)
            }

            1 -> {
                val distinct = second as DistinctFlow
                val key = distinct.d.invoke(value)
                val previousKey = third as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // A value is emitted while the stored key is still FlowSymbols.NULL, or when e
                // returns false for the old and new keys. The key is stored before the downstream
                // emit.
                if (previous === FlowSymbols.NULL || !(distinct.e.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (first as FlowCollector<Any?>).emit(value)
                }
            }

            2 -> {
                val stateRef = first as Ref.ObjectRef<Any?>
                val state = stateRef.element as MutableStateFlow<Any?>?
                val updated = if (state != null) {
                    state.value = value
                    Unit
                } else {
                    null
                }
                // Only the first value gets here, because later values already updated the state
                // above.
                if (updated == null) {
                    // First value: create the state and hand it out read-only.
                    val scope = second as CoroutineScope
                    val result = third as CompletableDeferred<StateFlow<Any?>>
                    val stateFlow = MutableStateFlow(value)
                    scope.coroutineContext.job
                    result.complete(stateFlow.asStateFlow())
                    stateRef.element = stateFlow
                }
            }

            else -> {
                // Runs the stored emit lambda under the context held in first, without dispatching
                // again.
                withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }

    private companion object {
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
