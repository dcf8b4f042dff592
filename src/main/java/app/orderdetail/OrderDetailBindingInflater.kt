/*
 * Inflates the order detail layout, adds it to the parent only when asked, and looks up each
 * required child view by ID. The lookups are nested, so they run in a fixed order and each must
 * succeed before the next is tried. When all are found, the root and the child views are passed to
 * the binding's constructor. The first missing view stops the work with a NullPointerException
 * that names that view's resource.
 */
package app.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentOrderDetailBinding as FragmentViewOrderDetailOc2Binding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView

object OrderDetailBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentViewOrderDetailOc2Binding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentViewOrderDetailOc2Binding {
        // Inflating with attachToRoot false and then calling addView lets the attach flag decide.
        // The parent may be null only when attach is false; otherwise the !! on the next line
        // throws.
        val view = inflater.inflate(R.layout.fragment_view_order_detail_oc2, parent, false)
        if (attach) parent!!.addView(view)

        // The checks run in the order bodyTv, headerContainer, itemsRvDetails, itemsRvPayments,
        // locationIv, the two cards, nestedScrollView, resendReceiptBtn and titleTv. If several
        // views are missing, the error names the first one in this order.
        val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.bodyTv)
        if (bodyTv != null) {
            val headerContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.headerContainer)
            if (headerContainer != null) {
                val itemsRvDetails = ViewBindings.findChildViewById<RecyclerView>(view, R.id.itemsRvDetails)
                if (itemsRvDetails != null) {
                    val itemsRvPayments = ViewBindings.findChildViewById<RecyclerView>(view, R.id.itemsRvPayments)
                    if (itemsRvPayments != null) {
                        val locationIv = ViewBindings.findChildViewById<BannerImageView>(view, R.id.locationIv)
                        if (locationIv != null) {
                            val materialCardContainerDetails = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.materialCardContainerDetails)
                            if (materialCardContainerDetails != null) {
                                val materialCardContainerPayments = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.materialCardContainerPayments)
                                if (materialCardContainerPayments != null) {
                                    // The scroll view must be present for inflation to succeed,
                                    // even though the constructor call below takes no scroll view
                                    // argument.
                                    val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)
                                    if (nestedScrollView != null) {
                                        val resendReceiptBtn = ViewBindings.findChildViewById<PepperButton>(view, R.id.resend_receipt_btn)
                                        if (resendReceiptBtn != null) {
                                            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.titleTv)
                                            if (titleTv != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // root element must be a FrameLayout or a
                                                // ClassCastException is thrown. The arguments must
                                                // follow the binding constructor's parameter order.
                                                return FragmentViewOrderDetailOc2Binding(view as FrameLayout, bodyTv, headerContainer, itemsRvDetails, itemsRvPayments, locationIv, materialCardContainerDetails, materialCardContainerPayments, resendReceiptBtn, titleTv)
                                            }
                                            else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.titleTv)))
                                        } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.resend_receipt_btn)))
                                    } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.nestedScrollView)))
                                } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.materialCardContainerPayments)))
                            } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.materialCardContainerDetails)))
                        } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.locationIv)))
                    } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.itemsRvPayments)))
                } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.itemsRvDetails)))
            } else throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.headerContainer)))
        }
        // This line is reached only when bodyTv is missing; every other missing view throws from
        // its own else branch above.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.bodyTv)))
    }
}
