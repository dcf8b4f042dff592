/*
 * Inflates the location list divider row, whose root is itself a CustomFontTextView, and wraps it
 * in an RvItemLocationListDividerBinding.
 */
package app.places

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import app.ui.binding.RvItemLocationListDividerBinding

object LocationDividerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemLocationListDividerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationListDividerBinding {
        val root = inflater.inflate(R.layout.rv_item_location_list_divider, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        val rootView = root as CustomFontTextView
        // The same view is passed twice, once as the binding's root and once as its text view.
        return RvItemLocationListDividerBinding(rootView, rootView)
    }
}
