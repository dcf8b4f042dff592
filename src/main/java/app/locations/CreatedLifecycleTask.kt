/*
 * Runs a ResultLoadWatcher for the fragment whenever its view lifecycle reaches CREATED, and
 * cancels it when that view is destroyed.
 */
package app.locations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CreatedLifecycleTask(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = owner.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ResultLoadWatcher(owner = owner)(this)
        }
    }
}
