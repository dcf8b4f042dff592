/*
 * Routes a tap on a location row to one of the adapter's handlers, chosen by the type given at
 * construction: 0 for the row, 1 for the directions button and any other value for the call
 * button. The location is read from the adapter at tap time through the holder's binding adapter
 * position, so it matches the row's current place. A null handler makes the tap do nothing.
 */
package app.places

import android.view.View
import app.location2.SummarisedLocation

class LocationItemClickListener(val adapter: LocationsListAdapter, val holder: PlaceItemViewHolder, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.type) {
            0 -> {
                // The adapter's listener is only told when onItemClick is set; with onItemClick
                // null, neither runs.
                val onItemClick = this.adapter.onItemClick
                if (onItemClick != null) {
                    // The screen's own listener selects the row's location first.
                    this.adapter.listener?.invoke(this.adapter.getItem(this.holder.getBindingAdapterPosition()))
                    val location = (this.adapter.getItem(this.holder.getBindingAdapterPosition()) as SummarisedLocation).location
                    onItemClick.invoke(location)
                    return
                }
                return
            }
            1 -> {
                val onLabelClick = this.adapter.onLabelClick
                if (onLabelClick != null) {
                    onLabelClick.invoke((this.adapter.getItem(this.holder.getBindingAdapterPosition()) as SummarisedLocation).location)
                    return
                }
                return
            }
            else -> {
                val onActionClick = this.adapter.onActionClick
                if (onActionClick != null) {
                    val location2 = (this.adapter.getItem(this.holder.getBindingAdapterPosition()) as SummarisedLocation).location
                    onActionClick.invoke(location2)
                    return
                }
                return
            }
        }
    }
}
