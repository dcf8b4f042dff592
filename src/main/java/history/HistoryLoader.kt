/*
 * Submits each paging snapshot from the presenter to the adapter. collectLatest cancels an
 * unfinished submit when a newer snapshot arrives.
 */
package history

import actionitem.ActionsAdapter
import androidx.paging.PagingData
import app.model.ActionItem
import kotlinx.coroutines.flow.collectLatest

suspend fun HistoryFragment.loadHistory() {
    (presenter as HistoryPresenter).actionsFlow.collectLatest { n -> (adapterLazy.value as ActionsAdapter).submitData(n as PagingData<ActionItem>) }
}
