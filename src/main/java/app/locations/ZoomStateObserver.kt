/*
 * Wraps the view model's state flow through FlowTransform and FlowUtils, then collects it with
 * code 0.
 */
package app.locations

import app.streams.FlowTransform
import app.util.FlowUtils

internal suspend fun ZoomStateObserver(fragment: LocationSearchFragment) {
    val vm = fragment.presenter as LocationsViewModel
    FlowUtils.wrapFlow(FlowTransform(vm.stateFlow, 4)).collect(LocationsFlowCollector(fragment, 0))
}
