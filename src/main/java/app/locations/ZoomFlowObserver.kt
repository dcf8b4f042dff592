@file:JvmName("ZoomFlowObserver")

package app.locations

import app.view.ToggleDelegate
import app.util.FlowUtils
import settingssync.ValidationSuspendLambda
import kotlin.reflect.KProperty

internal suspend fun ZoomFlowObserver(fragment: LocationSearchFragment) {
    // Backs the firstZoomFlag delegated property
    val toggle = ToggleDelegate(true)
    val vm = fragment.presenter as LocationsViewModel

    // The toggle is created on each call, so firstZoomFlag starts true again whenever this
    // observer restarts.
    FlowUtils.combineThree(
        vm.locationCardState,
        FlowUtils.deriveFlow((fragment.presenter as LocationsViewModel).mapLocationState),
        (fragment.presenter as LocationsViewModel).permissionDeniedFlow,
        ValidationSuspendLambda(toggle, null, 1)
    ).collect(LocationsFlowCollector(fragment, 1))
}

/**
 * The property the combine step reads the firstZoomFlag toggle through (index 0). The toggle
 * only checks that it is given one, so the toggle's own value stands for it.
 */
@JvmField
val properties: Array<KProperty<*>> = arrayOf(ToggleDelegate::value)
