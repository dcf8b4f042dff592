/*
 * Inflates the simple product dialog layout and builds its typed binding from the root and six
 * required child views. The view is inflated unattached and optionally added to the container.
 * Each id is then resolved, and the first one that is absent aborts with its resource name.
 */
package app.binding.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer
import app.ui.binding.DialogSimpleProductOc2Binding

object DialogSimpleProductOc2Inflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSimpleProductOc2Binding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogSimpleProductOc2Binding {
        // Inflating with attach set to false still applies the container's layout params; the
        // attach is done explicitly below.
        val view = inflater.inflate(R.layout.dialog_simple_product_oc2, container, false)
        return view.apply {
            if (attachToParent) {
                // Throws a NullPointerException if asked to attach when no container was passed.
                container!!.addView(this)
            }
        }.run {
            // A null result is allowed at this point and rejected by the checks that follow.
            val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.addToBasketBtn)
            val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(this, R.id.buyNowBtn)
            val nutritionCardContainer = ViewBindings.findChildViewById<MaterialCardView>(this, R.id.nutritionCardContainer)
            val nutritionContainer = ViewBindings.findChildViewById<ProductNutritionsContainer>(this, R.id.nutritionContainer)
            val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(this, R.id.quantityCounter)
            val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.titleTv)

            // Only the first missing view in this order is named in the exception.
            if (addToBasketBtn == null) {
                val missingId = resources.getResourceName(R.id.addToBasketBtn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (buyNowBtn == null) {
                val missingId = resources.getResourceName(R.id.buyNowBtn)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (nutritionCardContainer == null) {
                val missingId = resources.getResourceName(R.id.nutritionCardContainer)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (nutritionContainer == null) {
                val missingId = resources.getResourceName(R.id.nutritionContainer)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (quantityCounter == null) {
                val missingId = resources.getResourceName(R.id.quantityCounter)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if (titleTv == null) {
                val missingId = resources.getResourceName(R.id.titleTv)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // The root must be a LinearLayout or the cast throws; the arguments follow the binding
            // constructor's parameter order.
            return@run DialogSimpleProductOc2Binding(
                this as LinearLayout,
                addToBasketBtn,
                buyNowBtn,
                nutritionCardContainer,
                nutritionContainer,
                quantityCounter,
                titleTv
            )
        }
    }
}
