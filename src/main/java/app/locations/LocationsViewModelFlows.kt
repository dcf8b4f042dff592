package app.locations

import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.places.PlaceSearchDataSource
import app.places.PlaceSearchRequest
import app.view.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

// The locations view model's flows under the names the screen's Kotlin collectors read them by.

/** The selected location's card (an Optional), shown above the results (ListLoadWatcher). */
@Suppress("UNCHECKED_CAST")
val LocationsViewModel.balanceFlow: Flow<Optional<*>>
    get() = locationCardState as Flow<Optional<*>>

/** The chosen tag filters: a change re-draws the results page for the selection. */
@Suppress("UNCHECKED_CAST")
val LocationsViewModel.filterFlow: Flow<Any?>
    get() = selectedFilterFlow as Flow<Any?>

/**
 * The pages of results of the current search request; a new request drops the pages of the one
 * before (LocationFlowTransform mode 1).
 */
@Suppress("UNCHECKED_CAST")
val LocationsViewModel.resultsFlow: Flow<PagingData<*>>
    get() = (uiState as Flow<Any?>).transformLatest { request ->
        LocationFlowTransform(mode = 1, viewModel = this@resultsFlow)(this, request)
    } as Flow<PagingData<*>>

/** The venue search's page source for one request. */
fun LocationsViewModel.createPagingSource(request: PlaceSearchRequest): PagingSource<String, Any> =
    PlaceSearchDataSource(sdkHelper, storageHelper, request)

/**
 * Hands a results page to the list behind one of the screen's lazy list fields (ResultEmitTask
 * reads the map controller's field itself).
 */
suspend fun Lazy<*>.emit(value: PagingData<*>) = (this.value as app.places.LocationsListAdapter).emit(value)
