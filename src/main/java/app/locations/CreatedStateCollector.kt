package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Feeds the search results' pages to the results list while the view exists. */
class CreatedStateCollector(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CreatedLifecycleTask(fragment)(scope)
}
