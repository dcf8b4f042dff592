/*
 * Builds the filter dialog's view binding by inflating the layout detached, optionally attaching
 * it to the parent, and then looking up each bound child by id. Every lookup must succeed, because
 * a missing view throws a NullPointerException naming the resource, so the layout and this
 * constructor call must stay in step. The showMyLocalsContainer child is wrapped in its own
 * filter-item binding, which reuses the item layout's binding inside the dialog.
 */
package app.locations.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.DialogLocationsFilterBinding
import com.elnono.tenants.tenantname.databinding.RvItemLocationFilterBinding
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

/**
 * Inflater for the locations filter dialog (`dialog_locations_filter` layout).
 */
object LocationsFilterDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsFilterBinding {

    /**
     * Inflates the locations filter dialog layout into a [DialogLocationsFilterBinding].
     *
     * @param inflater Layout inflater used to inflate the view hierarchy.
     * @param parent Parent container for the inflated layout.
     * @param attachToParent Whether the inflated layout should be immediately attached to the parent view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DialogLocationsFilterBinding {
        // With attach set to false, inflate returns the layout's own root rather than the parent.
        // The cast and the child lookups below rely on that, and a null parent is allowed here.
        val view = inflater.inflate(R.layout.dialog_locations_filter, parent, false)

        // Attaching is done by hand after inflation. A true flag with a null parent fails on the
        // non-null assertion.
        if (attachToParent) {
            parent!!.addView(view)
        }

        // Views are passed positionally, in the alphabetical order of their id names. The root
        // must be a LinearLayout or the cast throws ClassCastException. The first missing id
        // aborts the whole expression, so no partly built binding is ever returned.
        return DialogLocationsFilterBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<View>(view, R.id.bottomDivider)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomDivider)}"),
            ViewBindings.findChildViewById<PepperButton>(view, R.id.btnApply)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnApply)}"),
            ViewBindings.findChildViewById<PepperButton>(view, R.id.btnCancel)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnCancel)}"),
            ViewBindings.findChildViewById<PepperButton>(view, R.id.btnClear)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnClear)}"),
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.contentScrollView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.contentScrollView)}"),
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFilters)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rvFilters)}"),
            RvItemLocationFilterBinding.bind(
                ViewBindings.findChildViewById<View>(view, R.id.showMyLocalsContainer)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.showMyLocalsContainer)}")
            ),
            ViewBindings.findChildViewById<View>(view, R.id.topDivider)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.topDivider)}"),
            ViewBindings.findChildViewById<CustomFontTextView>(view, R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
        )
    }
}
