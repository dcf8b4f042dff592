/*
 * Sends each value of the view model's balanceFlow to ListLoadTask, so the places adapter shows
 * the latest one.
 */
package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ListLoadWatcher(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner.presenter as LocationsViewModel
        // collectLatest cancels an update that is still running when a newer value arrives.
        viewModel.balanceFlow.collectLatest { value ->
            ListLoadTask(owner = owner)(value)
        }
    }
}
