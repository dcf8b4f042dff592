/*
 * Inflates the secondary-credential sign-up screen and binds its six required views into a binding
 * rooted at a LinearLayout: the body text, the continue button, two edit texts and their two input
 * layouts. invoke always inflates detached so that bind gets the layout root, and it attaches the
 * view only when asked. bind fails on the first view that is missing.
 */
package signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import app.ui.binding.SignUpSecondaryCredentialBinding as FragmentSignUpSecondaryCredentialBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object SignUpSecondaryCredentialBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSecondaryCredentialBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSignUpSecondaryCredentialBinding {
        val root: View = inflater.inflate(R.layout.fragment_sign_up_secondary_credential, parent, false)
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent!!.addView(root)
        }

        return bind(root)
    }

    private fun bind(rootView: View): FragmentSignUpSecondaryCredentialBinding {
        val view = rootView
        var id: Int

        // Lookups search the root's descendants by ID in the order declared, so only the first
        // missing view is reported, through a NullPointerException naming its resource.
        val bodyTv = ViewBindings.findChildViewById<View>(view, R.id.bodyTv) as DefaultFontTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.bodyTv)))
        id = R.id.continueBtn
        val continueBtn = ViewBindings.findChildViewById<View>(view, R.id.continueBtn) as PepperButton? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.credentialEt
        val credentialEt = ViewBindings.findChildViewById<View>(view, R.id.credentialEt) as PepperEditText? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.credentialEtLayout
        val credentialEtLayout = ViewBindings.findChildViewById<View>(view, R.id.credentialEtLayout) as PepperTextInputLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.repeatCredentialEt
        val repeatCredentialEt = ViewBindings.findChildViewById<View>(view, R.id.repeatCredentialEt) as PepperEditText? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.repeatCredentialEtLayout
        val repeatCredentialEtLayout = ViewBindings.findChildViewById<View>(view, R.id.repeatCredentialEtLayout) as PepperTextInputLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))

        // The arguments go edit texts first, then their layouts, which differs from the lookup
        // order above. Swapping slots of the same type would still compile but would bind the
        // wrong view. The root cast throws ClassCastException unless the layout's top element is a
        // LinearLayout.
        return FragmentSignUpSecondaryCredentialBinding(
            view as LinearLayout,
            bodyTv,
            continueBtn,
            credentialEt,
            repeatCredentialEt,
            credentialEtLayout,
            repeatCredentialEtLayout
        )
    }
}
