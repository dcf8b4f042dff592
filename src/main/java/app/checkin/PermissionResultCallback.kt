package app.checkin

/**
 * The anchor locations manager's callbacks on location permission and settings results; [kind]
 * selects the call site:
 * 0 the location provider's permission result (PermissionsViewModel), stored as permissionResult;
 * 1 a granted location settings request (SubscriptionToggleCollector): the device can give
 *   locations;
 * 4 the anchor screen's resume step (AnchorFragment): requests location updates again, and the
 *   device state follows the outcome.
 */
class PermissionResultCallback(private val viewModel: PermissionsViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            viewModel.permissionResult.value = result as Boolean?
            Unit
        }
        1 -> {
            viewModel.deviceState.value = true
            Unit
        }
        else -> {
            // Runs as a peek step, whose result is dropped: the request is subscribed here and
            // kept with the view model's subscriptions.
            viewModel.disposables.add(
                viewModel.locationUpdatesManager.requestLocationUpdates(false)
                    .doOnSuccess { viewModel.deviceState.value = true }
                    .ignoreElement()
                    .onErrorComplete()
                    .subscribe()
            )
            Unit
        }
    }
}
