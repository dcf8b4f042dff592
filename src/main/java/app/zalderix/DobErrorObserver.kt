/*
 * While the dialog's view lifecycle is at least STARTED, collects the view model's dobHelper flow
 * into a kind-1 DobFlowCollector. Collection is cancelled on stop and restarted on start.
 */
package app.zalderix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DobErrorObserver(private val owner: ZaldeRixDialog) {
    suspend operator fun invoke(): Unit {
        val lifecycle = owner.viewLifecycleOwner
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = owner.viewModel() as ZaldeRixViewModel
            viewModel.dobHelper.collect(DobFlowCollector(owner, 1))
        }
    }
}
