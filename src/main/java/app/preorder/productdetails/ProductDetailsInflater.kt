/*
 * Inflates the product details layout and builds a ProductDetailsBinding from its root and 30
 * child views, looked up by id in a fixed order. The object is used as a function of inflater,
 * optional parent and attach flag. The labelled do-while(false) acts as a block that can be left
 * early. Before each lookup the id to search is stored in id, so a missing view breaks out with
 * that id still set, and the method throws NullPointerException naming its resource.
 */
package app.preorder.productdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProductDetailsBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.prod_variant_picker.ProductVariantPickerContainer
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer
import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView

/**
 * A stateless singleton, so the one instance can be passed wherever the three-argument inflate
 * function is expected.
 */
object ProductDetailsInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ProductDetailsBinding {
    /**
     * The parameters are the inflater, the parent, which may be null, and whether to add the
     * inflated view to that parent.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ProductDetailsBinding {
        // Inflating against p2 without attaching still builds layout params from the parent when
        // there is one; attaching is then done separately.
        val rootView = p1.inflate(R.layout.fragment_product_details_oc2, p2, false)
        // With p3 true the parent must be non-null, or p2!! throws NullPointerException before any
        // view is looked up.
        if (p3) p2!!.addView(rootView)
        // id always holds the id of the lookup in progress; it starts at the first view searched.
        var id = R.id.addToBasketBtn
        // Leaves the block with the id of the first view that is missing
        missingId@ do {
            // findChildViewById searches the inflated tree under rootView and returns null when no
            // view has the id.
            val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: break@missingId
            // The id is set before the lookup that uses it, so a break leaves the failing view's
            // id behind.
            id = R.id.allergenMessageTv
            val allergenMessageTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.allergensChipGroup
            val allergensChipGroup = ViewBindings.findChildViewById<ChipGroup>(rootView, id) ?: break@missingId
            id = R.id.allergensContainerGroup
            // A ConstraintLayout Group holds no views of its own; it only toggles the visibility
            // of the views it references.
            val allergensContainerGroup = ViewBindings.findChildViewById<Group>(rootView, id) ?: break@missingId
            id = R.id.allergensLabelTv
            val allergensLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.buttonsContainer
            val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: break@missingId
            id = R.id.buyNowBtn
            val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: break@missingId
            id = R.id.contentContainer
            val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: break@missingId
            id = R.id.contentOverlay
            val contentOverlay = ViewBindings.findChildViewById<View>(rootView, id) ?: break@missingId
            id = R.id.contentScrollView
            val contentScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: break@missingId
            id = R.id.customProductVisualisationIv
            // Long lookups are wrapped, but each still breaks out on null like the others.
            val customProductVisualisationIv =
                ViewBindings.findChildViewById<CustomProductVisualiserImageView>(rootView, id) ?: break@missingId
            id = R.id.customProductVisualisationPadding
            val customProductVisualisationPadding =
                ViewBindings.findChildViewById<AspectRatioCardView>(rootView, id) ?: break@missingId
            id = R.id.customisationsRv
            val customisationsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: break@missingId
            id = R.id.customiseCard
            val customiseCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: break@missingId
            id = R.id.descriptionCard
            val descriptionCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: break@missingId
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(rootView, id) ?: break@missingId
            id = R.id.expandedDetailsDivider
            val expandedDetailsDivider = ViewBindings.findChildViewById<View>(rootView, id) ?: break@missingId
            id = R.id.longDescription
            val longDescription = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.moreInfoBtn
            val moreInfoBtn = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.nutritionsContainer
            // The nutrition container is required like every other view, so a layout without it
            // fails the whole binding.
            val nutritionsContainer =
                ViewBindings.findChildViewById<ProductNutritionsContainer>(rootView, id) ?: break@missingId
            id = R.id.parentContainer
            val parentContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: break@missingId
            id = R.id.productImage
            val productImage = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id) ?: break@missingId
            id = R.id.quantityCounter
            val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(rootView, id) ?: break@missingId
            id = R.id.shortDescription
            val shortDescription = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.tagsChipGroup
            val tagsChipGroup = ViewBindings.findChildViewById<ChipGroup>(rootView, id) ?: break@missingId
            id = R.id.tagsContainerGroup
            val tagsContainerGroup = ViewBindings.findChildViewById<Group>(rootView, id) ?: break@missingId
            id = R.id.tagsLabelTv
            val tagsLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: break@missingId
            id = R.id.title
            val title = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: break@missingId
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, id) ?: break@missingId
            id = R.id.variantPickerContainer
            // The last lookup; once it succeeds, every view has been found and the binding is
            // returned.
            val variantPickerContainer =
                ViewBindings.findChildViewById<ProductVariantPickerContainer>(rootView, id) ?: break@missingId
            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException
            // after all lookups have passed.
            return ProductDetailsBinding(
                rootView as CoordinatorLayout,
                addToBasketBtn, allergenMessageTv, allergensChipGroup, allergensContainerGroup, allergensLabelTv,
                buttonsContainer, buyNowBtn, contentContainer, contentOverlay, contentScrollView,
                customProductVisualisationIv, customProductVisualisationPadding, customisationsRv, customiseCard,
                descriptionCard, divider, expandedDetailsDivider, longDescription, moreInfoBtn,
                nutritionsContainer, parentContainer, productImage, quantityCounter, shortDescription,
                tagsChipGroup, tagsContainerGroup, tagsLabelTv, title, toolbar, variantPickerContainer
            )
        } while (false)
        // Reached only through a break. For example, if the toolbar is missing, id is R.id.toolbar
        // and the name comes back in package:id/toolbar form.
        val resourceName = rootView.resources.getResourceName(id)
        // The message names the missing view by its resource name rather than its number.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
