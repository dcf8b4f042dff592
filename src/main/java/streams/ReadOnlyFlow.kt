package streams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow, as a view model hands its state out: collectors get the
 * state's values, and only the holder of the mutable flow behind it can change them.
 */
class ReadOnlyFlow<T>(private val state: StateFlow<T>) : StateFlow<T> {
    override val value: T
        get() = state.value

    override val replayCache: List<T>
        get() = state.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector)
}
