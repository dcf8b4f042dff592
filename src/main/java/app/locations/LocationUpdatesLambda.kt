package app.locations

import app.view.Optional
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.Continuation

/**
 * Follows the device's location: each fix (or, without one, the last known location) becomes the
 * view model's location through LocationStateHandler. A last known location that cannot be had
 * (no location services on the device) counts as none.
 */
class LocationUpdatesLambda(
    private val viewModel: LocationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val updates = viewModel.currentSession.locationUpdates as Observable<Any>
        updates.asFlow().collect { fix ->
            val resolved = (LocationStateHandler(0, viewModel).invoke(fix) as Single<Any>)
                .onErrorReturnItem(Optional<Any>(null)).await()
            LocationStateHandler(1, viewModel).invoke(resolved)
        }
    }
}
