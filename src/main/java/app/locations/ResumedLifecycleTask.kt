package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ResumedLifecycleTask(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = owner.viewLifecycleOwner
        // Collection runs only while the view is resumed and restarts on each resume.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FlowDrainCollector(owner = owner)(this)
        }
    }
}
