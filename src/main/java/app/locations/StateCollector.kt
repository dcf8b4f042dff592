/*
 * Collects the view model's view events into a LocationsFlowCollector using action 5.
 */
package app.locations

class StateCollector(private val fragment: LocationSearchFragment) {
    suspend fun collect() {
        (fragment.viewModel() as LocationsViewModel).viewEventsStream.collect(LocationsFlowCollector(fragment, 5))
    }
}
