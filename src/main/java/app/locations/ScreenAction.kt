/*
 * Performs one of the screen's helper actions, chosen by the id fixed at construction, and returns
 * its result as Any? so one function type serves them all. Ids 0 and 1 give screen names, 2 the
 * loaded location items, 3 and 6 a new list adapter, 5 a ConcatAdapter of the list and paging
 * adapters, 7 a lazy background job and 8 a job queue; 4 and every other id run view actions and
 * return Unit.
 */
package app.locations

import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.location2.LocationItem
import services.ItemType
import app.places.LocationsListAdapter
import app.ui.dpToPx
import app.ui.getBehavior
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elnono.tenants.itsu.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.max

class ScreenAction(private val owner: LocationSearchFragment, private val id: Int) : () -> Any? {

    /**
     * For id 0 the name comes from the argItemTypes argument, for example an ItemType printing as
     * X gives fragLocations:X; missing arguments, a missing entry or a value of another type fall
     * back to fragLocations.
     */
    private fun screenName(): String = when (id) {
        0 -> {
            val key = owner.arguments?.getSerializable("argItemTypes") as? ItemType
            key?.let { "fragLocations:$it" } ?: "fragLocations"
        }
        else -> owner.getString(R.string.locations_screen_title)
    }

    private fun createListAdapter(): LocationsListAdapter = LocationsListAdapter(
        owner.config(),
        owner.onFilterItemClicked,
        owner.onFoundItemClicked,
        owner.onRecentLocationItemLongClicked,
    )

    private fun scrollToTop() {
        owner.binding.locationsList.scrollToPosition(0)
        val locationsList = owner.binding.locationsList
        // Peek the bottom sheet far enough to show the first item, but never less than the minimum
        locationsList.doOnLayout {
            // An empty list has no first child to measure, so in that case the peek height stays
            // as it was.
            if (owner.binding.locationsList.childCount > 0) {
                val firstChild = owner.binding.locationsList.getChildAt(0)
                val behavior = getBehavior(owner.binding.contentContainer) as BottomSheetBehavior<*>
                val minPeek = dpToPx(130.0f, owner.resources).toInt()
                val firstChildHeight = firstChild?.height ?: 0
                // Example: at a density where 130dp is 390px and 32dp is 96px, a 300px first child
                // gives max(390, 396) = 396, and the list's top padding is added to that.
                val peek = max(minPeek, firstChildHeight + dpToPx(32.0f, owner.resources).toInt())
                behavior.peekHeight = owner.binding.locationsList.paddingTop + peek
            }
        }
    }

    private fun closeSearch() {
        val searchEt = owner.binding.searchEt
        ViewUtils.hideKeyboard(searchEt)
        owner.binding.searchEt.clearFocus()
        // Hands the field's current text to onSearchTextChanged after the keyboard is hidden and
        // focus cleared.
        owner.onSearchTextChanged(owner.binding.searchEt.text)
    }

    override fun invoke(): Any? = when (id) {
        0, 1 -> screenName()
        // snapshot holds the paging adapter's currently loaded items; filterIsInstance keeps only
        // LocationItem entries, dropping other item types and null placeholders.
        2 -> owner.pagingAdapter.snapshot().filterIsInstance<LocationItem>()
        3, 6 -> createListAdapter()
        4 -> scrollToTop()
        5 -> ConcatAdapter(owner.listAdapter, owner.pagingAdapter)
        // With CoroutineStart.LAZY the job does nothing until something starts or joins it, and it
        // runs on the Default dispatcher inside the fragment's lifecycleScope.
        7 -> owner.lifecycleScope.launch(Dispatchers.Default, CoroutineStart.LAZY) {
            BackgroundWork(owner).run()
        }
        8 -> {
            // UNLIMITED capacity means sending a job never suspends; the collector launched below
            // joins queued jobs one at a time and stops when lifecycleScope is cancelled.
            val tasks = Channel<Job>(Channel.UNLIMITED)
            owner.lifecycleScope.launch {
                ChannelCollector(tasks).collect()
            }
            tasks
        }
        else -> closeSearch()
    }
}
