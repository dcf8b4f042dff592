/*
 * Inflates the sign-up layout with no parent and binds the resulting root view to its generated
 * binding, usable as an inflater-to-binding function.
 */
package app.signup

import android.view.LayoutInflater
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.databinding.ActivitySignUpBinding

object SignUpBindingInflater : (LayoutInflater) -> ActivitySignUpBinding {

  override fun invoke(
    inflater: LayoutInflater
  ): ActivitySignUpBinding {
    val layout = R.layout.activity_sign_up
    val root = inflater.inflate(layout, null, false)
    return ActivitySignUpBinding.bind(root)
  }
}
