/*
 * Builds the paged location results for a search. Any mode other than 0 treats the value as a
 * PlaceSearchRequest, pages it 50 at a time through the view model's paging source, and sends each
 * page through mode 0. Mode 0 joins that page with the latest balance and filter values through
 * PagingDataFlow. Both modes emit everything into the collector they are given.
 */
package app.locations

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.places.PlaceSearchRequest
import app.view.PagingDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class LocationFlowTransform(
    private val mode: Int,
    private val viewModel: LocationsViewModel,
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val pagingData = value as PagingData<*>
                // combine emits only after both balanceFlow and filterFlow have produced a value,
                // then once again each time either one changes.
                val merged = combine(viewModel.balanceFlow, viewModel.filterFlow, SelectionCombiner(mode = 2))
                flow.emitAll(PagingDataFlow(merged, 2, pagingData))
            }

            else -> {
                val request = value as PlaceSearchRequest
                // Pages of 50, cached in the view model's scope.
                val cached = Pager(PagingConfig(50)) { viewModel.createPagingSource(request) }
                    .flow
                    .cachedIn(viewModel.scope)
                // When a new PagingData arrives, transformLatest cancels the flow built for the
                // older page.
                val latest: Flow<Any?> = cached.transformLatest { pagingData ->
                    LocationFlowTransform(mode = 0, viewModel = viewModel)(this, pagingData)
                }
                flow.emitAll(latest)
            }
        }
    }
}
