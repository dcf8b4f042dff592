package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Turns the map's own-location layer on once a location permission is granted. */
class ObserveWhenResumed(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveWhenResumed(fragment)
}
