/*
 * Builds the typed binding for the active-order screen layout: it inflates the layout, attaches it
 * to the parent only on request, then resolves eight required children one after another. Each
 * lookup runs only if the one before it succeeded, and id is updated before every lookup so that a
 * failure reports exactly which view was absent. On success the binding is assembled from the
 * root, as a LinearLayout, and the children in the order they were looked up.
 */
package app.order4

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView
import app.ui.binding.ActiveOrderBinding

object ActiveOrderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ActiveOrderBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ActiveOrderBinding {
        // The parent is passed only for layout params; the view is attached on the next line,
        // which needs a non-null group whenever attach is true.
        val v = inflater.inflate(R.layout.fragment_view_active_order_oc2, group, false)
        if (attach) group!!.addView(v)
        // Tracks the id being looked up so a missing view can be reported by name
        var id = R.id.bodyTv
        // Lookups search only the tree below the inflated root v.
        val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
        if (bodyTv != null) {
            id = R.id.directionsButton
            val directionsButton = ViewBindings.findChildViewById<PepperButton>(v, id)
            if (directionsButton != null) {
                id = R.id.headerContainer
                val headerContainer = ViewBindings.findChildViewById<MaterialCardView>(v, id)
                if (headerContainer != null) {
                    id = R.id.itemsRv
                    val itemsRv = ViewBindings.findChildViewById<RecyclerView>(v, id)
                    if (itemsRv != null) {
                        id = R.id.locationIv
                        val locationIv = ViewBindings.findChildViewById<BannerImageView>(v, id)
                        if (locationIv != null) {
                            id = R.id.locationTv
                            val locationTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
                            if (locationTv != null) {
                                id = R.id.newOrderButton
                                val newOrderButton = ViewBindings.findChildViewById<PepperButton>(v, id)
                                if (newOrderButton != null) {
                                    id = R.id.titleTv
                                    val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(v, id)
                                    if (titleTv != null) {
                                        // The cast requires the layout root to be a LinearLayout;
                                        // any other root type throws ClassCastException here
                                        // instead of the missing-view error.
                                        return ActiveOrderBinding(
                                            v as LinearLayout,
                                            bodyTv,
                                            directionsButton,
                                            headerContainer,
                                            itemsRv,
                                            locationIv,
                                            locationTv,
                                            newOrderButton,
                                            titleTv,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if locationTv is absent, the chain stops after locationIv succeeds, id still
        // equals R.id.locationTv, and that id's resource name goes into the NullPointerException
        // message.
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
