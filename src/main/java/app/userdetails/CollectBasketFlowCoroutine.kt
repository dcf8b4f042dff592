package app.userdetails

import app.checkout4.CollectorAdapter

/** Collects the view model state into a [CollectorAdapter]. */
internal suspend fun UserDetailsViewModel.collectBasketFlow() {
    // Adapter kind 7, owned by this view model, receives each state value until the flow completes
    // or is cancelled.
    state.collect(CollectorAdapter(7, this))
}

/** The coroutine the view model launches in its scope to run [collectBasketFlow]. */
internal class CollectBasketFlowCoroutine(
    private val viewModel: UserDetailsViewModel,
    unused: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.collectBasketFlow()
    }
}
