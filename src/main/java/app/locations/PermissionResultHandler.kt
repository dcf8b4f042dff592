package app.locations

import app.checkin.Marker
import com.elnono.tenants.itsu.R
import kotlinx.coroutines.launch

/**
 * The outcome of the location permission request: kind 2 takes the permission status (granted
 * permissions start the device's location updates), kind 3 the request's failure, which clears
 * the permission flags and is shown as an error.
 */
class PermissionResultHandler(private val viewModel: LocationsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 2) {
            val status = p1 as Marker
            LocationStateHandler(2, viewModel).invoke(status)
            if (viewModel.loadingState.value == true) {
                viewModel.addDisposable(viewModel.locationUpdatesManager.requestLocationUpdates(true).subscribe({}, {}))
            }
        } else {
            LocationStateHandler(3, viewModel).invoke(p1)
            val message = (p1 as Throwable?)?.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
            viewModel.scope.launch { viewModel.eventFlow.emit(message) }
        }
    }
}
