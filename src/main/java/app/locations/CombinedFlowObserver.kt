/*
 * Combines the permission-denied flow with one derived from map location state, collecting each
 * combined value into the fragment's collector.
 */
package app.locations

import app.util.FlowUtils

internal suspend fun CombinedFlowObserver(fragment: LocationSearchFragment) {
    val vm = fragment.presenter as LocationsViewModel
    FlowUtils.combineTwo(
        vm.permissionDeniedFlow,
        FlowUtils.deriveFlow((fragment.presenter as LocationsViewModel).mapLocationState),
        MenuUpdateLambda(null, 1)
    ).collect(LocationsFlowCollector(fragment, 6))
}
