package combining

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block a combined flow hands to combineInternal, called with the latest value of every flow
 * once each has emitted. Kind 2: the transform gets the collector and all the values and emits by
 * itself (a combine over any number of flows). Kinds 5, 6 and 7: the transform takes the values of
 * three, four or five flows, and its result is emitted.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class CombineBlock(completion: Continuation<*>?, private val transform: Any, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            2 -> (transform as suspend (FlowCollector<Any?>, Array<Any?>) -> Unit)(collector, values)
            5 -> collector.emit((transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2]))
            6 -> collector.emit(
                (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            )
            else -> collector.emit(
                (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
            )
        }
    }
}
