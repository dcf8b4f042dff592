/*
 * Combines the view model's UI state and filter summary with the fragment's filter options through
 * StateCombiner, then passes the result through TransformedFlow with code 7 into the
 * placeholder-and-progress consumer.
 */
package app.locations

import app.flows.TransformedFlow
import kotlinx.coroutines.flow.combine

class CombinedStateCollector(private val fragment: LocationSearchFragment) {
    /** Shows the results list's placeholder and progress from the four flags (action 4). */
    private val CombinedStateConsumer = LocationsFlowCollector(fragment, 4)

    suspend fun collect() {
        // combine emits only after each of the three flows has emitted once, then again whenever
        // any of them changes.
        val combined = combine(
            (fragment.viewModel() as LocationsViewModel).uiState,
            (fragment.viewModel() as LocationsViewModel).filterSummaryFlow,
            fragment.filterOptions,
            StateCombiner(),
        )
        TransformedFlow(combined, 7).collect(CombinedStateConsumer)
    }
}
