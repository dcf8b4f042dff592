package app.locations.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.RvItemLocationFilterBinding

/**
 * Inflater for location filter items (`rv_item_location_filter` layout).
 */
object LocationFilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationFilterBinding {

    /**
     * Inflates a filter item layout into a [RvItemLocationFilterBinding].
     *
     * @param inflater Layout inflater used to inflate the view hierarchy.
     * @param parent Parent container for the inflated layout.
     * @param attachToParent Whether the inflated layout should be immediately attached to the parent view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): RvItemLocationFilterBinding {
        // With false the inflated root comes back instead of the parent, which is the view the
        // binding is built from.
        val view = inflater.inflate(R.layout.rv_item_location_filter, parent, false)

        // With attachToParent true, parent must be non-null or this throws.
        if (attachToParent) {
            parent!!.addView(view)
        }

        return RvItemLocationFilterBinding.bind(view)
    }
}
