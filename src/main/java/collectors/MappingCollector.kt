package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a mapped flow: each value goes on to [downstream] mapped. Kind 3: [target] is
 * the suspending mapper, called with the value. Kinds 2 and 4 map for a view model (the
 * date-of-birth screen's and the locations screen's) whose mapping the first commit does not hold:
 * they hand the value on as it came.
 */
@Suppress("UNCHECKED_CAST")
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
    private val target: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(
            when (kind) {
                3 -> (target as suspend (Any?) -> Any?)(value)
                else -> value
            }
        )
    }
}
