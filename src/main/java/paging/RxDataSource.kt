package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.feature.ActionEvent
import app.feature.ActionSummaryParams
import app.feature.ErrorResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import pages.PageResult

/**
 * A page source whose pages come from an Rx request: [load] gives the page as a PageResult, or an
 * ErrorResult when it failed. A refresh starts over from the first page.
 */
abstract class RxDataSource : PagingSource<String, Any>() {

    /** Told of the list's state when a refresh is asked for. */
    abstract fun onEvent(event: ActionEvent)

    /** The request of one page. */
    abstract fun load(params: ActionSummaryParams): Single<*>

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        onEvent(ActionEvent(state))
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> =
        when (val result = load(ActionSummaryParams(params.key, params.loadSize)).await()) {
            is PageResult<*> -> LoadResult.Page(result.items as List<Any>, null, result.nextCursor)
            is ErrorResult -> LoadResult.Error(result.throwable)
            else -> LoadResult.Error(IllegalStateException("Not a page: $result"))
        }
}
