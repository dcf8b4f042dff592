// Left out of the build (see README): kind 5 of app/checkout4/CollectorAdapter.kt, a profile
// refresh trigger over a RefreshViewModel, RefreshStep and ErrorHandlers that are not in the first
// commit, so it cannot compile; no project file builds kind 5. Moved here unchanged.
package app.checkout4

import consumers.ConsumerAdapter

import errors.ErrorHandlers

import app.places.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

import refresh.RefreshStep
import refresh.RefreshViewModel

internal class CollectorAdapterMissingParts(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {

            // Kinds 0 and 5 both go through onValue, which branches on kind again.
            5 -> {
                this.onValue(value as Boolean)
            }
        }
    }

    suspend fun onValue(value: Boolean) {
        when (this.kind) {
            // Kind 0 stores the flag. Any other kind (only 5 from emit) treats the flag as a
            // refresh trigger.

            else -> {
                // A false value does nothing. Each true value starts a new refresh subscription.
                if (value) {
                    val viewModel = target as RefreshViewModel
                    // The first RefreshStep maps the source result. The second handles success,
                    // and failures go to ErrorHandlers.DEFAULT.
                    val source = viewModel.repository.source().updates().r()
                    val firstStep = RefreshStep(viewModel, 0)
                    val single = io.reactivex.internal.operators.single.m_2(
                        source,
                        FunctionAdapter(firstStep, 23),
                        0
                    )
                    val secondStep = RefreshStep(viewModel, 1)
                    val onSuccess = ConsumerAdapter(secondStep, 24)
                    val onError = ErrorHandlers.DEFAULT
                    val disposable = single.subscribe(onSuccess, ConsumerAdapter(onError, 25))
                    viewModel.disposables.b(disposable)
                }
            }
        }
    }
}
