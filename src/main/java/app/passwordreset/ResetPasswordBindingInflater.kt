/*
 * Inflates the reset-password fragment layout, finds each required child view by ID and wraps
 * them, with the root, in a ResetPasswordBinding. Callers invoke the object as a three-argument
 * function of inflater, parent and attach flag. Any missing child stops inflation with a
 * NullPointerException that names the absent resource.
 */
package app.passwordreset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.itsu.R
import app.ui.binding.ResetPasswordBinding as FragmentResetPasswordBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object ResetPasswordBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResetPasswordBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResetPasswordBinding {
    // Inflation never attaches here; attaching is done by hand below, so the returned root is
    // always the inflated view rather than the parent.
    val view = inflater.inflate(R.layout.fragment_reset_password, parent, false)
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or the !! throws.
      parent!!.addView(view)
    }
    val bodyTv =
      ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.bodyTv) ?: throw missingView(view, R.id.bodyTv)
    val confirmationCode =
      ViewBindings.findChildViewById<PepperEditText>(view, R.id.confirmationCode)
        ?: throw missingView(view,
            R.id.confirmationCode)
    val confirmationCodeLayout =
      ViewBindings.findChildViewById<PepperTextInputLayout>(view, R.id.confirmationCodeLayout)
        ?: throw missingView(view,
            R.id.confirmationCodeLayout)
    // The layout's root is itself the scroll view, so this cast throws ClassCastException if the
    // root type ever differs.
    val nestedScrollView = view as ScrollView
    val password =
      ViewBindings.findChildViewById<PepperEditText>(view, R.id.password)
        ?: throw missingView(view, R.id.password)
    val passwordLayout =
      ViewBindings.findChildViewById<PepperTextInputLayout>(view, R.id.passwordLayout)
        ?: throw missingView(view,
            R.id.passwordLayout)
    val submit =
      ViewBindings.findChildViewById<PepperButton>(view, R.id.submit) ?: throw missingView(view, R.id.submit)

    return FragmentResetPasswordBinding(nestedScrollView,
      bodyTv,
      confirmationCode,
      confirmationCodeLayout,
      password,
      passwordLayout,
      submit)
  }

  /**
   * Returns the exception rather than throwing it, so each lookup can throw it after an elvis;
   * getResourceName turns the numeric ID into its readable resource name.
   */
  private fun missingView(root: View, @IdRes id: Int): NullPointerException {
    return NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }
}
