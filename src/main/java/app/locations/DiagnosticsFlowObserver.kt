/*
 * Forwards permission-denied values to the fragment's collector, selected by code 7.
 */
package app.locations

internal suspend fun DiagnosticsFlowObserver(fragment: LocationSearchFragment) {
    val vm = fragment.presenter as LocationsViewModel
    vm.permissionDeniedFlow.collect(LocationsFlowCollector(fragment, 7))
}
