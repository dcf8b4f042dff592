package app.locations

suspend fun MenuFragment.collectUiState() {
    (viewModel as MenuViewModel).uiState.collect {
        handleUiState(it)
    }
}

/** The block ResumedLifecycleTask runs each time the view is resumed: [collectUiState]. */
class FlowDrainCollector(private val owner: LocationSearchFragment) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.collectUiState()
    }
}
