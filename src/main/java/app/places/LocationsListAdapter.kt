/*
 * Shows a paged list of locations in a RecyclerView, binding each SummarisedLocation into a row
 * with its distance, logo or pin, opening state, call button and directions button. Pages arrive
 * through emit into an AsyncPagingDataDiffer. Any change the differ reports resubmits the whole
 * loaded snapshot to the base list adapter, which then updates the rows. Taps go back through
 * LocationItemClickListener to the handlers passed in, while snapshot, pagesUpdated and loadStates
 * let callers follow what is shown.
 */
package app.places

import adapter.BaseListAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.locations.OpeningHours
import app.checkout2.DiffCallback
import app.checkout.NumberFormatCache
import images.loadImage
import locationdata.CategoryDivider
import app.location2.LocationItem
import app.location2.SummarisedLocation
import app.locations.LocationHandler
import app.util.MiscUtils
import app.modules.ComponentStyler
import region.DistanceUtils
import utils.ViewUtils
import java.util.Calendar
import androidx.core.view.isVisible
import drawables.DrawableUtils
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocationsListAdapter(
    val style: ComponentStyler,
    onItemClick: LocationHandler?,
    onLabelClick: LocationHandler?,
    onActionClick: LocationHandler?
) : BaseListAdapter<LocationItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each handler is held as a (Location) -> Unit and may be null, in which case
     * LocationItemClickListener does nothing for that tap.
     */
    val onItemClick: ((Location) -> Unit)? = onItemClick
    val onLabelClick: ((Location) -> Unit)? = onLabelClick
    val onActionClick: ((Location) -> Unit)? = onActionClick

    companion object {
        /**
         * The same callback is given to the paging differ and to the base adapter, so both compare
         * items the same way.
         */
        @JvmField
        val DIFF_CALLBACK = DiffCallback(10) as DiffUtil.ItemCallback<LocationItem>
    }

    /** Told of the row's location when a row is tapped, before onItemClick. */
    var listener: ((Any?) -> Unit)? = null

    /**
     * Pages handed in through [emit] are diffed here and shown as this list's items, so the
     * rows stay bound the one way they always are.
     */
    private val pages: AsyncPagingDataDiffer<LocationItem> by lazy {
        AsyncPagingDataDiffer(DIFF_CALLBACK, object : ListUpdateCallback {
            // Positions and counts are ignored. Every change, however small, hands the full
            // current snapshot to submitList, and the base adapter works out the row changes
            // again.
            override fun onInserted(position: Int, count: Int) = showPages()
            override fun onRemoved(position: Int, count: Int) = showPages()
            override fun onMoved(fromPosition: Int, toPosition: Int) = showPages()
            override fun onChanged(position: Int, count: Int, payload: Any?) = showPages()
        })
    }

    private fun showPages() {
        // snapshot().items holds only loaded items and no placeholders, so pages not yet loaded
        // never reach the list.
        submitList(pages.snapshot().items)
    }

    /** Shows the rows of a page of results (the results list is fed page by page). */
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(value: PagingData<*>) {
        // submitData suspends while this PagingData is being collected, so emit does not return
        // until a newer one is submitted or the calling coroutine is cancelled.
        pages.submitData(value as PagingData<LocationItem>)
    }

    /** The rows of the pages shown so far. */
    fun snapshot(): List<LocationItem> = pages.snapshot().items

    /** Each time the pages shown change (the map's pins follow the rows). */
    val pagesUpdated: Flow<Unit>
        get() = pages.onPagesUpdatedFlow

    /** Whether the first page is loading and whether there are rows, each time either changes. */
    val loadStates: Flow<Pair<Boolean, Boolean>>
        get() = pages.loadStateFlow.map { Pair(it.refresh is LoadState.Loading, pages.itemCount > 0) }

    /**
     * A location that is not selected gets type 0, a full place row. A selected one gets type 2,
     * built as a PlaceFooterViewHolder, which binds nothing. Any other item kind throws here.
     */
    override fun getItemViewType(pos: Int): Int {
        val element = getItem(pos)
        return if (element is SummarisedLocation) {
            if (!element.selected) 0 else 2
        } else {
            throw IllegalArgumentException("Unsupported data")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val base = holder as PlaceBaseViewHolder
        if (base is PlaceItemViewHolder) {
            val summarisedLocation = getItem(position) as SummarisedLocation

            val anchor = base.itemView.context
            val dist: TextView = base.distance
            val distMeters = summarisedLocation.distanceInMeters
            if (distMeters != null) {
                dist.isVisible = true
                // Under 100 m, the nearby string is shown. Otherwise metres are divided by 1000,
                // so 2500 m passes 2.5 to toDistanceValue, whose result goes through formatDecimal
                // with 1 and gets the unit string appended.
                if (distMeters < 100.0) {
                    dist.text = anchor.resources.getString(R.string.locations_screen_item_nearby)
                } else {
                    dist.setText(
                        NumberFormatCache.formatDecimal(
                            DistanceUtils.toDistanceValue(anchor!!, distMeters / 1000),
                            1
                        ) + anchor.resources.getString(R.string.region_distanceUnit)
                    )
                }
            } else {
                dist.isVisible = false
            }

            val location: Location = summarisedLocation.location
            val imageUrl = location.logoUrl
            // A blank logo URL counts as no logo; a logo is requested at 30 dp converted to pixels
            // for the current resources.
            if (imageUrl != null && !imageUrl.isBlank()) {
                val view: ImageView = base.distanceIcon
                val logoUrl = location.logoUrl
                val r = anchor.resources
                view.loadImage(logoUrl, false, sizePx = ViewUtils.dpToPx(30.0f, r).toInt())
            } else {
                val view: ImageView = base.distanceIcon
                ViewUtils.resetImage(view)

                // Without a logo, show a faded map pin in the distance text colour
                val drawable = DrawableUtils.getDrawable(anchor, R.drawable.ic_map_pin)
                // mutate gives this row its own drawable state, so tinting and fading it do not
                // change other uses of the same pin resource. Alpha runs from 0 to 255, so 76
                // leaves the pin under a third opaque.
                val tinted: Drawable? = drawable?.mutate()
                if (tinted != null) {
                    DrawableCompat.setTint(tinted, dist.textColors.defaultColor)
                    tinted.alpha = 76
                }
                view.setImageDrawable(tinted)
            }

            val openingHours: OpeningHours? = location.openingHours
            val openState: DefaultFontTextView = base.openState
            if (openingHours != null) {
                openState.isVisible = true
                val openingHours2: OpeningHours? = location.openingHours
                // Only a true isOpen counts as open; isOpen false picks the closed string.
                val isOpen = openingHours2?.isOpen == true
                val openingHours3: OpeningHours? = location.openingHours
                var currentDayString: String
                // Missing hours for the day become an empty string, which clears the label below.
                val current = openingHours3?.hoursForDay(Calendar.getInstance()[7])
                if (current != null) {
                    currentDayString = current
                } else {
                    currentDayString = ""
                }

                val resId = if (isOpen) R.string.locations_list_item_open else R.string.locations_list_item_closed
                // There are three cases. No hours clears the text; a value starting with "closed"
                // in any letter case uses the chosen string with an empty time; anything else
                // fills in the time from hoursForDay.
                if (currentDayString.isBlank()) {
                    openState.text = null
                } else if (currentDayString.startsWith("closed", true)) {
                    val result = base.itemView.resources.getString(
                        resId,
                        MiscUtils.timeField("")
                    )
                    // No hours to show, so strip the empty brackets around them
                    openState.text = result.trim(' ', ')', '(')
                } else {
                    val result = base.itemView.resources.getString(resId, MiscUtils.timeField(currentDayString))
                    openState.text = result.trim()
                }

                val stateText: CharSequence = openState.text
                // setText(null) leaves an empty text, so in the blank case the label is hidden
                // even though opening hours exist.
                openState.isVisible = stateText.isNotEmpty()
            } else {
                openState.isVisible = false
            }

            val s: String? = location.phone
            // A blank phone number hides the call button in the same way as a missing one;
            // otherwise the number itself becomes the button's label.
            val hasPhoneNumber = s != null && !s.isBlank()
            val callBtn: AppCompatTextView = base.callButton
            if (hasPhoneNumber) {
                callBtn.text = s
                callBtn.isVisible = true
            } else {
                callBtn.isVisible = false
            }

            val coordinates = location.coordinates

            val directionsBtn: AppCompatTextView = base.directionsButton
            var hasAddress = coordinates != null

            // Directions need both a location and a label on the button
            if (hasAddress) {
                // The button's text is not set here, so this check depends on the label the button
                // already carries.
                hasAddress = directionsBtn.text?.isBlank() == false
            }

            directionsBtn.isVisible = hasAddress
            base.title.text = location.title

            // Each view's visibility or content is set on every path, so a recycled holder never
            // keeps the previous location's state.
            base.favoriteIcon.isVisible = summarisedLocation.isFavourite
        } else if (base is PlaceTitleViewHolder) {
            val divider = getItem(position) as CategoryDivider
            checkNotNull(divider)
            throw NullPointerException()
        } else if (base is PlaceFooterViewHolder) {
            // Placeholder rows have nothing to bind
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, vhType: Int): RecyclerView.ViewHolder {
        val style = this.style
        val body: PlaceBaseViewHolder
        when (vhType) {
            0 -> {
                val item = PlaceItemViewHolder(parent)
                body = item
                style.styleText(item.title)
                style.styleText(item.openState)
                style.styleText(item.distance)
                val directionsButton = item.directionsButton
                style.styleButton(directionsButton)
                val callButton = item.callButton
                style.styleButton(callButton)

                val settings = style.config
                // Both icons are tinted with the configured anchor text colour once, when the
                // holder is created, not on each bind.
                item.favoriteIcon.imageTintList = ColorStateList.valueOf(settings.anchorTextColor)
                item.arrowIcon.imageTintList = ColorStateList.valueOf(settings.anchorTextColor)
                // Row, directions and call taps use types 0, 1 and 2, which
                // LocationItemClickListener maps to onItemClick, onLabelClick and onActionClick.
                body.itemView.setOnClickListener(LocationItemClickListener(this, item, 0))
                directionsButton.setOnClickListener(LocationItemClickListener(this, item, 1))
                callButton.setOnClickListener(LocationItemClickListener(this, item, 2))
            }

            1 -> {
                val item2 = PlaceTitleViewHolder(parent)
                body = item2
                style.styleDivider(item2.title)
            }

            // Footer holders get no styling and no click listeners.
            2 -> body = PlaceFooterViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type $vhType")
        }

        return body
    }
}
