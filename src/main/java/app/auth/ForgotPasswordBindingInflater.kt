/*
 * Inflates the forgot-password layout and gathers its four required child views into a
 * FragmentForgotPasswordBinding, matching the three-argument inflate shape of a view-binding
 * factory.
 */
package app.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentForgotPasswordBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object ForgotPasswordBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentForgotPasswordBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentForgotPasswordBinding {
        // The layout is always inflated unattached, and attaching is then done by hand. When
        // attachToParent is true, this needs a non-null parent or the !! throws.
        val root = inflater.inflate(R.layout.fragment_forgot_password, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Each required view is looked up under root. A missing one throws NullPointerException
        // naming the id's resource name, so the layout and this binding must stay in step.
        val bodyTv =
            ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.bodyTv)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.bodyTv)
                )

        val btnSend = ViewBindings.findChildViewById<PepperButton>(root, R.id.btnSend)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btnSend)
            )

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val root2 = root as LinearLayout
        val credential = ViewBindings.findChildViewById<PepperEditText>(root, R.id.credential)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.credential)
            )

        val credentialLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(root, R.id.credentialLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.credentialLayout)
            )

        return FragmentForgotPasswordBinding(root2, bodyTv, btnSend, credential, credentialLayout)
    }

}
