package flows

import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes each value of [upstream] through the mapping its [kind] picks:
 * 9 tells whether the user has a secondary credential, 10 whether the user's primary credential is
 * verified; 11 passes a flag on as a Boolean; 12 tells from the anchor check-in manager's
 * (location, prompt shown, check-in pending) triple whether the automatic prompt is due; 13 whether an
 * Optional holds a value; 14 and 15 whether a count is above zero.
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
        11 -> value == true
        12 -> (value as Triple<*, *, *>).let { (location, shown, pending) -> (location as app.view.Optional<*>).value != null && shown != true && pending == true }
        13 -> (value as app.view.Optional<*>).value != null
        14, 15 -> (value as Number).toInt() > 0
        4 -> value == true
        5 -> Unit
        6 -> (value as Number).toInt()
        7 -> value
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
