/*
 * Wraps the screen's one-argument ObserveDiagnosticsWhenResumed call as a suspend block a
 * coroutine launcher can run.
 */
package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets the map's controls for a range-limited search. */
class ObserveDiagnosticsWhenResumed(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion go unused; only the fragment passed in is handed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = ObserveDiagnosticsWhenResumed(fragment)
}
