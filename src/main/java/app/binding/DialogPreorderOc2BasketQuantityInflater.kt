/*
 * Inflates dialog_preorder_oc2_basket_quantity and returns a
 * DialogPreorderOc2BasketQuantityBinding holding the LinearLayout root, a PepperButton and a
 * PlusMinusCounter. Like the other inflater objects, it is a function value taking an inflater, an
 * optional parent and an attach flag, and it throws at the first required view the layout lacks.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter
import app.ui.binding.DialogPreorderOc2BasketQuantityBinding

public object DialogPreorderOc2BasketQuantityInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogPreorderOc2BasketQuantityBinding {
    public override fun invoke(
        from: LayoutInflater,
        rootParent: ViewGroup?,
        attachRoot: Boolean,
    ): DialogPreorderOc2BasketQuantityBinding {
        val rootView = from.inflate(R.layout.dialog_preorder_oc2_basket_quantity, rootParent, false)

        // Attaching happens before the lookups, so with attachRoot true a missing view still
        // leaves the inflated root inside rootParent.
        if (attachRoot) {
            rootParent!!.addView(rootView)
        }

        val button = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.button)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.button)}"
            )

        val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(rootView, R.id.quantityCounter)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.quantityCounter)}"
            )

        // Throws ClassCastException unless the layout root is a LinearLayout.
        return DialogPreorderOc2BasketQuantityBinding(rootView as LinearLayout, button, quantityCounter)
    }
}
