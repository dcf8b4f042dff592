package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the map or the location permission rationale. */
class OnResumedLaunch(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OnResumedLaunch(fragment)
}
