package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Draws the pins of the locations near the user while the view is started. */
class ViewLifecycleCollector2(
    private val fragment: LocationSearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.viewModel().nearbyLocations as Flow<Any?>).collectLatest { places ->
                val pins = Ref.ObjectRef<Any>()
                LaunchWhenResumed(fragment, places as List<Any>, pins, fragment.selectedFilters.value as Map<String, Any>)
            }
        }
    }
}
