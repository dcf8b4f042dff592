/*
 * Runs the combined state collection while the fragment's view lifecycle is RESUMED.
 * repeatOnLifecycle starts a fresh CombinedStateCollector each time the view resumes, cancels it
 * when the view pauses, and returns only once the view lifecycle is destroyed.
 */
package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ViewLifecycleCollector(private val fragment: LocationSearchFragment) : suspend (CoroutineScope) -> Unit {
    /** The coroutine the screen launches in its lifecycle scope (LocationSearchFragment.setupViews). */
    constructor(fragment: LocationSearchFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CombinedStateCollector(fragment).collect()
        }
    }
}
