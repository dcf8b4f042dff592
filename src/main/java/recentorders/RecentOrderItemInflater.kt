/*
 * Builds the view binding for one recent order row. It inflates the row layout, attaches it to the
 * parent only when asked, then looks up six required children in a fixed order. The first child
 * not found stops the chain and is reported by resource name in a NullPointerException, so a
 * binding is built only when every child exists.
 */
package recentorders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.RvItemRecentOrderItemBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView

object RecentOrderItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemRecentOrderItemBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): RvItemRecentOrderItemBinding {
        // Inflating with attachToRoot false still applies the parent's layout params; the view is
        // added by hand only when p3 asks, and p2 must then be non-null.
        val rootView = p1.inflate(R.layout.rv_item_recent_order_item, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }

        // id of the view being looked up, reported when it is missing
        var id = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.checkbox)
        if (checkbox != null) {
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
            if (divider != null) {
                // If priceTv alone is missing, id still holds R.id.priceTv when the chain stops,
                // and the message names that view.
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.priceTv)
                if (priceTv != null) {
                    id = R.id.productModifiersTv
                    val productModifiersTv =
                        ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.productModifiersTv)
                    if (productModifiersTv != null) {
                        id = R.id.productTitleTv
                        val productTitleTv =
                            ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.productTitleTv)
                        if (productTitleTv != null) {
                            id = R.id.quantityTv
                            val quantityTv =
                                ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.quantityTv)
                            if (quantityTv != null) {
                                // The layout's root must be a LinearLayout, or this cast throws.
                                return RvItemRecentOrderItemBinding(
                                    rootView as LinearLayout,
                                    checkbox,
                                    divider,
                                    priceTv,
                                    productModifiersTv,
                                    productTitleTv,
                                    quantityTv
                                )
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the package-qualified form package:id/name of the failing view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
