/*
 * Inflates the registered payment method layout and turns it into a binding object that holds its
 * root and ten required child views. The object is a three-argument function taking an inflater, a
 * parent and an attach flag. The lookups are strictly nested, and the binding is built only when
 * every one of them succeeds. Otherwise an exception names the view that was missing.
 */
package app.paymentmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentPaymentMethodBinding as FragmentViewRegisteredPaymentMethodBinding
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton

/**
 * This singleton has no state, so one instance serves every inflation.
 */
object RegisteredPaymentMethodBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewRegisteredPaymentMethodBinding {
    /**
     * The result is always a binding whose fields are all non-null; there is no partial result.
     */
    override fun invoke (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentViewRegisteredPaymentMethodBinding {
        // Inflation never attaches the view itself. When attachToParent is true, the root is added
        // afterwards, so passing a null parent with that flag set fails at the !! assertion.
        val root: View = inflater.inflate(R.layout.fragment_view_registered_payment_method, parent, false)
        if (attachToParent) parent!!.addView(root)
        // Each required child is looked up in turn; the first missing one is reported.
        var id = R.id.addPaymentMethod
        // findChildViewById returns null when no child has the id. A null result stops the chain
        // while id still holds the id being looked up.
        val addPaymentMethod = ViewBindings.findChildViewById<PepperButton>(root, R.id.addPaymentMethod)
        if (addPaymentMethod != null) {
            // id is updated before every lookup. For example, if autoTopupText is missing, id
            // holds R.id.autoTopupText when control falls out of the nesting.
            id = R.id.autoTopupSwitch
            val autoTopupSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.autoTopupSwitch)
            if (autoTopupSwitch != null) {
                id = R.id.autoTopupText
                val autoTopupText = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.autoTopupText)
                if (autoTopupText != null) {
                    id = R.id.cardLayout
                    val cardLayout = ViewBindings.findChildViewById<PaymentMethodCardView>(root, R.id.cardLayout)
                    if (cardLayout != null) {
                        id = R.id.noMethodText
                        val noMethodText = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.noMethodText)
                        if (noMethodText != null) {
                            id = R.id.noPaymentMethodContainer
                            val noPaymentMethodContainer =
                                ViewBindings.findChildViewById<LinearLayout>(root, R.id.noPaymentMethodContainer)
                            if (noPaymentMethodContainer != null) {
                                id = R.id.paypalEmail
                                val paypalEmail = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.paypalEmail)
                                if (paypalEmail != null) {
                                    id = R.id.paypalLayout
                                    val paypalLayout = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.paypalLayout)
                                    if (paypalLayout != null) {
                                        id = R.id.registeredPaymentMethodContainer
                                        val registeredPaymentMethodContainer =
                                            ViewBindings.findChildViewById<LinearLayout>(root, R.id.registeredPaymentMethodContainer)
                                        if (registeredPaymentMethodContainer != null) {
                                            id = R.id.removePaymentMethod
                                            val removePaymentMethod =
                                                ViewBindings.findChildViewById<PepperButton>(root, R.id.removePaymentMethod)
                                            if (removePaymentMethod != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // root element must be a FrameLayout or this throws
                                                // ClassCastException. The arguments follow the
                                                // binding constructor's order.
                                                return FragmentViewRegisteredPaymentMethodBinding(
                                                    root as FrameLayout, addPaymentMethod, autoTopupSwitch, autoTopupText,
                                                    cardLayout, noMethodText, noPaymentMethodContainer, paypalEmail,
                                                    paypalLayout, registeredPaymentMethodContainer, removePaymentMethod
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message reads "Missing
        // required view with ID: " followed by something like <package>:id/autoTopupText.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
