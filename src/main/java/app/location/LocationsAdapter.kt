/*
 * Lists summarised locations in a RecyclerView, diffing updates through DiffAdapter. Each row is
 * styled once when its holder is created and filled on every bind with distance, address, title
 * and favourite mark. A tap on a row goes to a MultiClickListener built from the adapter and that
 * row's location.
 */
package app.location

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffAdapter
import app.checkout2.DiffCallback
import app.checkout2.MultiClickListener
import region.DistanceUtils
import app.location2.SummarisedLocation
import app.modules.ComponentStyler
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.locations.Location
import java.util.Locale
import androidx.core.view.isVisible

class LocationsAdapter(
    private val presenter: ComponentStyler,
    val onItemClick: (Location) -> Unit
) :
    DiffAdapter<SummarisedLocation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Styling runs once per holder, not per bind, so recycled rows keep their colours and text
     * styles.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocationViewHolder(parent).apply {
            with(presenter) {
                styleTextView(titleView)
                styleTextView(addressView)
                styleTextView(distanceView)
                // One tint list is shared by both icons, so the distance and favourite marks
                // always match the anchor text colour.
                ColorStateList.valueOf(config.anchorTextColor).also {
                    distanceIcon.imageTintList = it
                    favoriteIcon.imageTintList = it
                }
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).apply {
            (getItem(position) as SummarisedLocation).also { diff ->
                val context = itemView.context
                val location = diff.location
                // The summary's own distance wins over the location's; if both are null the whole
                // distance block is hidden.
                val distance: Double? = diff.distanceInMeters ?: location.distance
                if (distance != null) {
                    distanceContainer.isVisible = true
                    // For example, 0.05 shows the nearby text, while a larger value is printed
                    // with one decimal from DistanceUtils.toDistanceValue plus the unit string,
                    // such as 1.2 followed by that unit.
                    if (distance < 0.1) {
                        distanceView.text =
                            context.resources.getString(R.string.locations_screen_item_nearby)
                    } else {
                        String.format(
                            Locale.getDefault(),
                            "%.1f%s",
                            DistanceUtils.toDistanceValue(context, distance),
                            context.resources.getString(R.string.region_distanceUnit)
                        ).also {
                            distanceView.text = it
                        }
                    }
                } else {
                    distanceContainer.isVisible = false
                }
                // Null, empty or blank addresses hide the view and clear its text, so a recycled
                // row never shows a previous row's address.
                if (location.address?.fullAddress.isNullOrBlank()) {
                    addressView.text = null
                    addressView.isVisible = false
                } else {
                    addressView.text = location.address?.fullAddress
                    addressView.isVisible = true
                }
                titleView.text = location.title
                favoriteIcon.isVisible = diff.isFavourite
                // The listener is replaced on every bind so a recycled row always reports its
                // current location.
                itemView.setOnClickListener(MultiClickListener(this@LocationsAdapter, 12, location))
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = DiffCallback(7) as DiffUtil.ItemCallback<SummarisedLocation>
    }
}
