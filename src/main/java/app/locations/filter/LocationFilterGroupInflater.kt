package app.locations.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.RvItemLocationFilterGroupBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView

/**
 * Inflater for location filter groups (`rv_item_location_filter_group` layout).
 */
object LocationFilterGroupInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationFilterGroupBinding {

    /**
     * Inflates a filter group layout into a [RvItemLocationFilterGroupBinding].
     *
     * @param inflater Layout inflater used to inflate the view hierarchy.
     * @param parent Parent container for the inflated layout.
     * @param attachToParent Whether the inflated layout should be immediately attached to the parent view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RvItemLocationFilterGroupBinding {
        // Passing false inflates without attaching, so the layout's own root is returned rather
        // than the parent. The cast to LinearLayout below depends on this.
        val view = inflater.inflate(R.layout.rv_item_location_filter_group, parent, false)

        // Attaching is done by hand, and only on request. With attachToParent true, parent must be
        // non-null or the !! assertion throws.
        if (attachToParent) {
            parent!!.addView(view)
        }

        // A missing child fails the whole inflation with a NullPointerException naming the
        // resource id. No partial binding is returned.
        return RvItemLocationFilterGroupBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.filterGroupTitleTv)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filterGroupTitleTv)}"),
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.filtersRv)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filtersRv)}")
        )
    }
}
