/*
 * Shows a sign-up error on the screen, picking the message by the step number it was built with.
 * For step 0, a REST status 422 shows the invalid activation code text. In every other case, the
 * throwable's own message is shown, or the generic error string when that message is null.
 */
package app.signup

import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.dorvono.peppersdk.model.error.RestError

class SignUpErrorAction(
  val error: Throwable,
  val viewModel: SignUpPresenter,
  val step: Int,
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    // The event must be the sign-up view, which is then treated as SignUpActivity; any other value
    // fails the cast.
    val view = event as SignUpEvents
    applyToView(view)
  }

  fun applyToView(view: SignUpEvents) {
    val activity = view as SignUpActivity
    when (step) {
      0 -> {
        if (error is RestError && error.statusCode == 422) {
          val message = viewModel.resourceManager.getString(R.string.error_invalid_activation_code)
          activity.showError(message)
        } else {
          val message = error.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
          activity.showError(message)
        }
      }
      else -> {
        val message = error.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
        activity.showError(message)
      }
    }
  }
}
