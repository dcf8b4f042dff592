/*
 * Inflates the recent-orders group item, whose only bound child is the group button, and wraps
 * that button with the FrameLayout root in a binding.
 */
package app.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.RvItemMenuRecentOrdersGroupBinding
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object MenuRecentOrdersGroupBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemMenuRecentOrdersGroupBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMenuRecentOrdersGroupBinding {
        // Inflating detached and adding the view by hand keeps the returned view as the inflated
        // root, which bind requires; a null parent with attachToParent true throws.
        val root: View = inflater.inflate(R.layout.rv_item_menu_recent_orders_group, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        return bind(root)
    }

    private fun bind(rootView: View): RvItemMenuRecentOrdersGroupBinding {
        val view = rootView

        // A missing groupBtn throws NullPointerException with its resource name.
        val groupBtn = ViewBindings.findChildViewById<View>(view, R.id.groupBtn) as PepperButton? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.groupBtn)))

        return RvItemMenuRecentOrdersGroupBinding(
            view as FrameLayout,
            groupBtn
        )
    }
}
