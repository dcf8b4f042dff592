/*
 * Serves as the inflater function the checkout fragment's base takes, returning a binding over a
 * freshly inflated layout.
 */
package app.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CheckoutScreenBinding
import com.elnono.tenants.itsu.R

/** Inflates the bill's checkout screen (checkout_screen) and binds its views. */
object CheckoutScreenInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutScreenBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutScreenBinding {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs.
        val root = inflater.inflate(R.layout.checkout_screen, parent, false)
        // A null parent leaves the view unattached even when attaching is asked.
        if (attachToParent) parent?.addView(root)
        return CheckoutScreenBinding.bind(root)
    }
}
