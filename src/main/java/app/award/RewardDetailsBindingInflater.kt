/*
 * Inflates the reward details layout and builds a RewardDetailsBinding from its root and nine
 * child views. It is a plain function object, so the fragment can return it as its binding
 * inflater. Each child is looked up by id under the root, and the call fails with a
 * NullPointerException naming the first missing id.
 */
package app.award

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.ui.binding.RewardDetailsBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

object RewardDetailsBindingInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> RewardDetailsBinding {

    override operator fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): RewardDetailsBinding {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params and attaching happens by hand on the next line. When attachToParent is true,
        // parent must not be null or the !! throws.
        val rootView = inflater.inflate(R.layout.fragment_rewad_details, parent, false)
        if (attachToParent) parent!!.addView(rootView)

        val contentRoot = rootView.requireChild<LinearLayout>(R.id.contentRoot)

        val descriptionTv = rootView.requireChild<DefaultFontTextView>(R.id.descriptionTv)

        val externalLoyaltyMemberNumberTv =
            rootView.requireChild<DefaultFontTextView>(R.id.externalLoyaltyMemberNumberTv)

        val firstBtn = rootView.requireChild<PepperButton>(R.id.firstBtn)

        val progressBar = rootView.requireChild<ProgressBar>(R.id.progressBar)

        val qrCodeIv = rootView.requireChild<ImageView>(R.id.qrCodeIv)

        val secondBtn = rootView.requireChild<PepperButton>(R.id.secondBtn)

        val termsBtn = rootView.requireChild<DefaultFontTextView>(R.id.termsBtn)

        val titleTv = rootView.requireChild<CustomFontTextView>(R.id.titleTv)

        // The cast throws ClassCastException if the layout's root is not a FrameLayout. The
        // arguments follow the binding constructor's order: root first, then the children in the
        // order they were found.
        return RewardDetailsBinding(
            rootView as FrameLayout,
            contentRoot,
            descriptionTv,
            externalLoyaltyMemberNumberTv,
            firstBtn,
            progressBar,
            qrCodeIv,
            secondBtn,
            termsBtn,
            titleTv
        )
    }

    // Looks up a required child view and fails with its resource name when it is absent.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
