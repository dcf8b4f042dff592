/*
 * Passes one page of paging data to the fragment's mapController.
 */
package app.locations

import androidx.paging.PagingData

class ResultEmitTask(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(item: PagingData<*>) {
        val adapter = owner.mapController
        adapter.emit(value = item)
    }
}
