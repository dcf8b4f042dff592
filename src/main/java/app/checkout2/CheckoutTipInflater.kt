/*
 * Inflates the checkout tip row layout and wraps its FrameLayout root and the required tip value
 * text view in a binding. The root is added to the given parent only when asked, and a missing tip
 * view raises an exception naming its resource id.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.RvItemCheckoutTipBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import androidx.viewbinding.ViewBindings



object CheckoutTipInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemCheckoutTipBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemCheckoutTipBinding {
        val view = inflater.inflate(R.layout.rv_item_checkout_tip, parent, false)
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise the !! throws
            // before any lookup.
            parent!!.addView(view)
        }
        val tipValueTv = ViewBindings.findChildViewById(view, R.id.tipValueTv) as DefaultFontTextView?
        if (tipValueTv == null) {
            val resourceName = view.resources.getResourceName(R.id.tipValueTv)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return RvItemCheckoutTipBinding(view as FrameLayout, tipValueTv)
    }
}
