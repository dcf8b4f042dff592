package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * PermissionsViewModel's permission collector: on each resume of [lifecycleOwner] the location
 * permissions are read again into permissionResult, so a change made in the system settings while
 * the app was away is seen; while it is granted, the device's position is fetched
 * (SubscriptionToggleCollector kind 0), so the location holder has it.
 */
class PermissionGrantCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PermissionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.permissionResult.value = viewModel.locationUpdatesManager.hasLocationPermissions()
            viewModel.permissionResultFlow.filterNotNull().collect(SubscriptionToggleCollector(viewModel, 0))
        }
    }
}
