package app.locations

suspend fun MenuFragment.collectUiState() {
    (viewModel as MenuViewModel).uiState.collect {
        handleUiState(it)
    }
}
