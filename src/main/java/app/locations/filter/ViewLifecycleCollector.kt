package app.locations.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects content scroll events while the dialog's view lifecycle is at least CREATED.
 */
suspend fun collectViewLifecycle(fragment: LocationsFiltersDialog) {
    val viewLifecycle = fragment.viewLifecycleOwner
    // The collection starts once the view lifecycle reaches CREATED and is cancelled when it drops
    // below. This call suspends until the lifecycle is destroyed.
    viewLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectContentScroll(fragment)
    }
}

/**
 * The coroutine that the dialog launches in its lifecycle scope to run [collectViewLifecycle].
 */
class ViewLifecycleCollector(
    private val fragment: LocationsFiltersDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectViewLifecycle(fragment)
    }
}
