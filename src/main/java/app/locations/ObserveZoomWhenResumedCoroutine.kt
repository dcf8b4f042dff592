package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Moves the map's camera to the selected or the user's location. */
class ObserveZoomWhenResumed(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveZoomWhenResumed(fragment)
}
