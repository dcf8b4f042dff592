/*
 * Collects the view model's resultsFlow and hands each page to ResultEmitTask. collectLatest drops
 * a hand-off that is still running when a newer page arrives.
 */
package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ResultLoadWatcher(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = owner.presenter as LocationsViewModel
        viewModel.resultsFlow.collectLatest { item ->
            ResultEmitTask(owner = owner)(item)
        }
    }
}
