/*
 * Builds the FragmentHistoryItemDetailsBinding by hand. The layout is inflated, then every
 * required child view is looked up in a fixed order. A missing view raises a NullPointerException
 * that names its resource id. The location banner's own children are resolved in a nested lookup
 * and bundled into an IncLocationBannerBinding before the outer lookup goes on.
 */
package app.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.IconTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import app.ui.binding.IncLocationBannerBinding
import app.ui.binding.FragmentHistoryItemDetailsBinding

object ItemDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryItemDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHistoryItemDetailsBinding {
        // The layout is always inflated unattached and added afterwards, so attachToParent true
        // with a null parent throws at the !! below.
        val root = inflater.inflate(R.layout.fragment_history_item_details, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Id of the view currently looked up, reported by name when it is missing
        var missingId = R.id.actionImage
        // Each lookup that returns null exits this block, so control reaches the throw below with
        // missingId still naming the view that was not found; missingId must be updated before
        // each lookup for the message to be right.
        run lookup@{
            val actionImage: IconTextView = ViewBindings.findChildViewById(root, R.id.actionImage) ?: return@lookup
            missingId = R.id.dateText
            val dateText: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.dateText) ?: return@lookup
            missingId = R.id.details
            val details: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.details) ?: return@lookup
            missingId = R.id.divider
            val divider: View = ViewBindings.findChildViewById(root, R.id.divider) ?: return@lookup
            missingId = R.id.emailButton
            val emailButton: PepperButton = ViewBindings.findChildViewById(root, R.id.emailButton) ?: return@lookup
            missingId = R.id.fromBalance
            val fromBalance: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.fromBalance) ?: return@lookup
            missingId = R.id.locationBannerContainer
            val locationBannerRoot: View = ViewBindings.findChildViewById(root, R.id.locationBannerContainer) ?: return@lookup

            // Tracks the banner child being looked up, and is reported through the banner root's
            // resources if one is missing.
            var missingBannerId = R.id.address
            run bannerLookup@{
                val locationBannerAddress: DefaultFontTextView =
                    ViewBindings.findChildViewById(locationBannerRoot, R.id.address) ?: return@bannerLookup
                missingBannerId = R.id.imageView
                val locationBannerImageView: ImageView =
                    ViewBindings.findChildViewById(locationBannerRoot, R.id.imageView) ?: return@bannerLookup
                missingBannerId = R.id.overlay
                val locationBannerOverlay: LinearLayout =
                    ViewBindings.findChildViewById(locationBannerRoot, R.id.overlay) ?: return@bannerLookup
                missingBannerId = R.id.title
                val locationBannerTitle: DefaultFontTextView =
                    ViewBindings.findChildViewById(locationBannerRoot, R.id.title) ?: return@bannerLookup
                // Casting the banner root to FrameLayout throws ClassCastException if the included
                // layout has another root type.
                val locationBannerContainer = IncLocationBannerBinding(
                    locationBannerRoot as FrameLayout,
                    locationBannerAddress,
                    locationBannerImageView,
                    locationBannerOverlay,
                    locationBannerTitle,
                )
                // The remaining outer lookups sit inside bannerLookup but return to the outer
                // label, so a miss here skips the banner throw and reports missingId.
                missingId = R.id.purchaseBreakdown
                val purchaseBreakdown: TableLayout = ViewBindings.findChildViewById(root, R.id.purchaseBreakdown) ?: return@lookup
                missingId = R.id.subtotal
                val subtotal: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.subtotal) ?: return@lookup
                missingId = R.id.textView
                // This view is required to exist but is not kept in the binding.
                ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.textView) ?: return@lookup
                missingId = R.id.tip
                val tip: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.tip) ?: return@lookup
                missingId = R.id.tippingRow
                val tippingRow: TableRow = ViewBindings.findChildViewById(root, R.id.tippingRow) ?: return@lookup
                missingId = R.id.total
                val total: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.total) ?: return@lookup
                missingId = R.id.vat
                val vat: DefaultFontTextView = ViewBindings.findChildViewById(root, R.id.vat) ?: return@lookup

                // This returns from invoke itself, leaving both run blocks, and is the only path
                // that does not throw; the root must be a LinearLayout or the cast throws.
                return FragmentHistoryItemDetailsBinding(
                    root as LinearLayout,
                    actionImage,
                    dateText,
                    details,
                    divider,
                    emailButton,
                    fromBalance,
                    locationBannerContainer,
                    purchaseBreakdown,
                    subtotal,
                    tip,
                    tippingRow,
                    total,
                    vat
                )
            }
            // Reached only when a banner child is missing.
            val resourceName = locationBannerRoot.resources.getResourceName(missingBannerId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Reached when any outer view is missing, including those checked after the banner.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
