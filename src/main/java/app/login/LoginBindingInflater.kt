/*
 * Inflates the login fragment layout and binds its six required child views into a
 * FragmentLoginBinding, throwing when any is absent. Callers use the shared instance as a
 * three-argument function. It inflates the layout, attaches it to the container only when asked,
 * then looks up each view in a fixed order. missingId tracks the last lookup, so the error names
 * the first view not found.
 */
package app.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.FragmentLoginBinding
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import androidx.viewbinding.ViewBindings as ViewLookup

class LoginBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLoginBinding {
        // Passing false means inflation never attaches by itself; attaching happens in the next
        // step, so the root is added to the container only once and only when requested.
        val root = inflater.inflate(R.layout.fragment_login, container, false)
        if (attachToParent) {
            // A null container with attachToParent true fails here with a NullPointerException
            // from the !! operator.
            container!!.addView(root)
        }
        // The layout's root must be a LinearLayout; any other root type throws ClassCastException
        // before any lookup runs.
        val rootView = root as LinearLayout
        // id of the view looked up last, reported when that view is missing
        var missingId = R.id.credential
        // The lookups are nested, so each later one runs only after the earlier view is found.
        // Just before each lookup, missingId is set to that view's id.
        val credential = ViewLookup.findChildViewById(root, R.id.credential) as PepperEditText?
        if (credential != null) {
            missingId = R.id.credentialLayout
            val credentialLayout = ViewLookup.findChildViewById(root, R.id.credentialLayout) as PepperTextInputLayout?
            if (credentialLayout != null) {
                missingId = R.id.forgotPassword
                val forgotPassword = ViewLookup.findChildViewById(root, R.id.forgotPassword) as DefaultFontTextView?
                if (forgotPassword != null) {
                    missingId = R.id.password
                    val password = ViewLookup.findChildViewById(root, R.id.password) as PepperEditText?
                    if (password != null) {
                        missingId = R.id.passwordLayout
                        val passwordLayout = ViewLookup.findChildViewById(root, R.id.passwordLayout) as PepperTextInputLayout?
                        if (passwordLayout != null) {
                            missingId = R.id.signIn
                            val signIn = ViewLookup.findChildViewById(root, R.id.signIn) as PepperButton?
                            if (signIn != null) {
                                // The arguments follow the binding constructor's order, which
                                // differs from the lookup order. Swapping two views of the same
                                // type, such as credential and password or the two layouts, would
                                // still compile.
                                return FragmentLoginBinding(
                                    rootView,
                                    forgotPassword,
                                    signIn,
                                    credential,
                                    password,
                                    credentialLayout,
                                    passwordLayout,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if credential and
        // credentialLayout are found but forgotPassword is not, missingId is R.id.forgotPassword,
        // and its resource name goes into the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        @Suppress("ObjectPropertyName")
        @JvmField
        val instance = LoginBindingInflater()
    }
}
