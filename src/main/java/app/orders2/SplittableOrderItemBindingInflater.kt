/*
 * Inflates the splittable order item row and wraps its views in an
 * RvItemSplittableOrderItemBinding. As a function value, it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected. Views are looked up one at a
 * time in a fixed order, and the first missing one stops the search and is reported by resource
 * name in a NullPointerException. Otherwise the root and all five views go into the binding.
 */
package app.orders2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import app.ui.binding.RvItemSplittableOrderItemBinding

object SplittableOrderItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemSplittableOrderItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemSplittableOrderItemBinding {
        // The layout is inflated with attachToParent false, so the layout's own root comes back
        // rather than the parent. Attaching is then done by hand, which needs a non-null parent
        // whenever attachToParent is true.
        val root = inflater.inflate(R.layout.rv_item_splittable_order_item, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var missingId: Int
        val priceTv = ViewBindings.findChildViewById<TextView>(root, R.id.priceTv)
        if (priceTv == null) {
            missingId = R.id.priceTv
        } else {
            val productModifiersTv = ViewBindings.findChildViewById<TextView>(root, R.id.productModifiersTv)
            if (productModifiersTv == null) {
                missingId = R.id.productModifiersTv
            } else {
                val productNameTv = ViewBindings.findChildViewById<TextView>(root, R.id.productNameTv)
                if (productNameTv == null) {
                    missingId = R.id.productNameTv
                } else {
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
                    if (progressBar == null) {
                        missingId = R.id.progressBar
                    } else {
                        val userIv = ViewBindings.findChildViewById<ImageView>(root, R.id.userIv)
                        if (userIv == null) {
                            missingId = R.id.userIv
                        } else {
                            // The cast requires the layout's root to be a LinearLayout.
                            return RvItemSplittableOrderItemBinding(root as LinearLayout, priceTv, productModifiersTv, productNameTv, progressBar, userIv)
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; getResourceName gives the full name, in the form
        // package:id/productNameTv.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
