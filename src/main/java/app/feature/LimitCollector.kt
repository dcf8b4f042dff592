package app.feature

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [CollectFlow] mode 0; kind 1 drops the first limit values and passes the rest on,
 * so with limit 2 the values a, b, c, d come out as c, d.
 */
class LimitCollector(private val limit: Int, val kind: Int, private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    private var skipped = 0

    override suspend fun emit(value: Any?) {
        if (skipped >= limit) downstream.emit(value) else skipped++
    }
}
