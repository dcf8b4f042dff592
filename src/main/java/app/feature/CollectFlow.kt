/*
 * Wraps source as a flow whose collect works by mode: mode 0 hands values to LimitCollector, mode
 * 1 drops the first limit values, and any other mode forwards values and then stops source after
 * limit of them. The counters are local to each collect call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership

class CollectFlow(val source: Flow<Any?>, val limit: Int, val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(mode) {
            0 -> {
                source.collect(LimitCollector(limit, 1, collector))
            }
            1 -> {
                var skipped = 0

                // With limit 2, the values a, b, c, d yield c, d. A limit of 0 or less forwards
                // every value.
                source.collect { value ->
                    if (skipped >= limit) collector.emit(value) else skipped++
                }
            }
            else -> {
                var consumed = 0

                // The check runs after emit, so one value still passes when limit is 0 or less.
                try {
                    source.collect { value ->
                        consumed++
                        collector.emit(value)
                        // stop the upstream once enough values went through
                        if (consumed >= limit) throw AbortFlowException(collector)
                    }
                } catch (e: AbortFlowException) {
                    // An abort thrown for a different collector is rethrown.
                    e.checkOwnership(owner = collector)
                }
            }
        }
    }
}
