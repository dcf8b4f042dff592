/*
 * Runs a FlowDrainCollector for the fragment while its view lifecycle is RESUMED. It is cancelled
 * on pause, and a new one starts on each resume.
 */
package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResumedLifecycleTask(
	private val owner: LocationSearchFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine the screen launches in its lifecycle scope (LocationSearchFragment.setupViews). */
    constructor(owner: LocationSearchFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can be passed straight to a coroutine
     * builder as its block.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = owner.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FlowDrainCollector(owner = owner)(this)
        }
    }
}
