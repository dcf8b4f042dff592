package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.location2.SummarisedLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Draws the pins of the locations the results list shows, again each time its rows change (a
 * search or a filter narrows both), while the view is started.
 */
class ViewLifecycleCollector2(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val results = fragment.pagingAdapter
            results.pagesUpdated.collectLatest {
                val places = results.snapshot().filterIsInstance<SummarisedLocation>()
                val pins = Ref.ObjectRef<Any>()
                LaunchWhenResumed(fragment, places, pins, fragment.selectedFilters.value as Map<String, Any>)
            }
        }
    }
}
