package flows

import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes each value of [upstream] through the mapping its [kind] picks:
 * 9 tells whether the user has a secondary credential, 10 whether the user's primary credential is
 * verified.
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedFlowCollector(collector, kind))
    }
}

/** Maps each value by [kind] (see [MappedFlow]) and hands it to [downstream]. */
class MappedFlowCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(map(value))
    }

    fun map(value: Any?): Any? = when (kind) {
        9 -> (value as User).hasSecondaryCredential()
        10 -> (value as User).credentials.orEmpty().any { it != null && it.isPrimary && it.isVerified }
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
