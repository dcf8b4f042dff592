/*
 * Builds the view binding for the recent order items screen in the same way as the row binding. It
 * inflates, attaches to the parent only on request, then checks five required children: the two
 * buttons, then the list, the note and the title. A failed lookup ends the chain, and the
 * NullPointerException it throws names the missing view.
 */
package recentorders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentRecentOrderItemsBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object RecentOrderItemsFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRecentOrderItemsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentRecentOrderItemsBinding {
        // With p3 true, a null parent throws at the addView below instead of attaching.
        val rootView = p1.inflate(R.layout.fragment_recent_order_items, p2, false)
        if (p3) {
            p2!!.addView(rootView)
        }

        // id of the view being looked up, reported when it is missing
        var id = R.id.addToBasketBtn
        val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.addToBasketBtn)
        if (addToBasketBtn != null) {
            id = R.id.buyNowBtn
            val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.buyNowBtn)
            if (buyNowBtn != null) {
                id = R.id.itemsRv
                val itemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.itemsRv)
                if (itemsRv != null) {
                    // If the first three are found but the nutrition note is missing, the message
                    // names nutritionNoteTv and titleTv is never looked up.
                    id = R.id.nutritionNoteTv
                    val nutritionNoteTv =
                        ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.nutritionNoteTv)
                    if (nutritionNoteTv != null) {
                        id = R.id.titleTv
                        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.titleTv)
                        if (titleTv != null) {
                            // The binding's root is the inflated view cast to LinearLayout, so the
                            // layout must have that root type.
                            return FragmentRecentOrderItemsBinding(
                                rootView as LinearLayout,
                                addToBasketBtn,
                                buyNowBtn,
                                itemsRv,
                                nutritionNoteTv,
                                titleTv
                            )
                        }
                    }
                }
            }
        }

        // Reached for every missing child; no partial binding is ever returned.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
