/*
 * Produces the recommendations dialog binding, imported under an alias, from a freshly inflated
 * layout. Each child view is looked up by id into a local before the binding is built, so the
 * lookups run in a fixed order. The first missing id throws a NullPointerException carrying the
 * resource name. Sixteen children are passed to the binding, and one more is only checked for
 * presence.
 */
package app.ui.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.elnono.tenants.itsu.R
import app.ui.binding.ProductRecommendationsBinding as DialogProductRecommendationsBinding
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter

/**
 * Inflater for the recommendations dialog (`dialog_product_recommendations` layout).
 */
object ProductRecommendationsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogProductRecommendationsBinding {

    /**
     * Inflates the recommendations dialog layout into a [DialogProductRecommendationsBinding].
     *
     * @param inflater Layout inflater used to inflate the view hierarchy.
     * @param parent Parent container for the inflated layout.
     * @param attachToParent Whether the inflated layout should be immediately attached to the parent view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DialogProductRecommendationsBinding {
        // The parent is passed only so that layout parameters can be resolved. With attach set to
        // false the returned view is the layout root, and the parent may be null.
        val view = inflater.inflate(R.layout.dialog_product_recommendations, parent, false)

        // Attachment happens before the lookups below, so a later missing-view exception leaves
        // the view already added to the parent.
        if (attachToParent) {
            // A true flag requires a non-null parent; otherwise the assertion throws
            // NullPointerException.
            parent!!.addView(view)
        }

        // Each lookup searches the inflated hierarchy for the id. A null result becomes an
        // exception whose message uses getResourceName, which gives a package-qualified name of
        // the form package:id/caloriesTv.
        val caloriesTv = ViewBindings.findChildViewById<TextView>(view, R.id.caloriesTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.caloriesTv)}")
        val defaultRecommendationMessageTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.defaultRecommendationMessageTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.defaultRecommendationMessageTv)}")
        // The divider is typed as a plain View, so any view class under that id satisfies the
        // lookup.
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider)}")
        val infoBodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.infoBodyTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoBodyTv)}")
        val infoContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.infoContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoContainer)}")
        val infoIv = ViewBindings.findChildViewById<ImageView>(view, R.id.infoIv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoIv)}")
        val infoTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.infoTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoTitleTv)}")
        // The inner container is only required to be present; it is not part of the binding
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.linearLayout) == null) {
            // Unlike the other lookups, this result is discarded and only the check remains.
            // Removing the check would let a layout without linearLayout inflate without error.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.linearLayout)}")
        }
        // Lookups resume in alphabetical id order after the presence check.
        val nutritionNoteTv = ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.nutritionNoteTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nutritionNoteTv)}")
        val productContainer = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.productContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productContainer)}")
        val productDescriptionTv = ViewBindings.findChildViewById<TextView>(view, R.id.productDescriptionTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productDescriptionTv)}")
        val productIv = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.productIv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productIv)}")
        val productTitleTv = ViewBindings.findChildViewById<TextView>(view, R.id.productTitleTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productTitleTv)}")
        val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(view, R.id.quantityCounter)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.quantityCounter)}")
        val submitBtn = ViewBindings.findChildViewById<PepperButton>(view, R.id.submitBtn)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.submitBtn)}")
        val subtitleTv = ViewBindings.findChildViewById<CustomFontTextView>(view, R.id.subtitleTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.subtitleTv)}")
        // This is the last lookup; the binding is built only after all sixteen have succeeded.
        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(view, R.id.titleTv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.titleTv)}")

        // The locals are passed positionally, so their order must match the binding constructor,
        // which uses the same alphabetical order as the lookups. The cast requires the layout root
        // to be a LinearLayout.
        return DialogProductRecommendationsBinding(
            view as LinearLayout,
            caloriesTv,
            defaultRecommendationMessageTv,
            divider,
            infoBodyTv,
            infoContainer,
            infoIv,
            infoTitleTv,
            nutritionNoteTv,
            productContainer,
            productDescriptionTv,
            productIv,
            productTitleTv,
            quantityCounter,
            submitBtn,
            subtitleTv,
            titleTv
        )
    }
}
