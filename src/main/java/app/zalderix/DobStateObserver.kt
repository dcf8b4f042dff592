/*
 * While the dialog's view lifecycle is at least STARTED, collects the view model's state flow into
 * a kind-0 DobFlowCollector. Collection is cancelled on stop and restarts on each start.
 */
package app.zalderix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DobStateObserver(private val owner: ZaldeRixDialog) {
    suspend operator fun invoke(): Unit {
        val lifecycle = owner.viewLifecycleOwner
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = owner.viewModel() as ZaldeRixViewModel
            viewModel.state.collect(DobFlowCollector(owner, 0))
        }
    }
}
