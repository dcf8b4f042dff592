/*
 * Sends the content of an Optional to the places adapter as fixed paging data.
 */
package app.locations

import androidx.paging.PagingData
import app.view.Optional

class ListLoadTask(
	private val owner: LocationSearchFragment,
) {
    suspend operator fun invoke(value: Optional<*>) {
        val adapter = owner.placesAdapter
        // A null value gives an empty list, which clears the adapter.
        val items = listOfNotNull(value.value)
        adapter.emit(value = PagingData.from(items))
    }
}
