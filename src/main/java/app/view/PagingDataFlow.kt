package app.view

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A page of the locations list again for each value of [upstream] (kind 2: the selected location's
 * id, or null), with that location's row marked selected.
 */
class PagingDataFlow(private val upstream: Flow<*>, private val kind: Int, private val page: PagingData<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { selectedId ->
            collector.emit((page as PagingData<Any>).map { row ->
                if (row is app.location2.SummarisedLocation && row.location.id == selectedId) {
                    app.location2.SummarisedLocation.withSelected(row, true)
                } else {
                    row
                }
            })
        }
    }
}
