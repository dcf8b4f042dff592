package jobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The values of [upstream], each through [step] (a suspend function of the value, written as a
 * class) before it is handed on: the locations view model's search requests.
 */
class CollectJob(private val upstream: Flow<*>, private val step: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map(step as suspend (Any?) -> Any?).collect(collector)
    }
}
