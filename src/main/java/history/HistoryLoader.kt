package history

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops an unfinished submitData when newer paging data arrives.
 */
suspend fun HistoryFragment.loadHistory() {
    (presenter as HistoryPresenter).actionsFlow.collectLatest { n -> adapterLazy.value.submitData(n) }
}
