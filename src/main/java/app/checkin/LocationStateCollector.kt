package app.checkin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.view.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow

/**
 * PermissionsViewModel's location collector: while [lifecycleOwner] is started, each fix of the
 * location holder (or null while there is none) goes to the view model's _lastLocation.
 */
class LocationStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: PermissionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.locationUpdatesManager.currentSession.getLocationUpdates().asFlow()
                .collect { viewModel._lastLocation.value = (it as Optional<*>).value }
        }
    }
}
