/*
 * Turns password-reset outcomes into view-model events, with the function code choosing the
 * behaviour. Code 0 reports a successful login, and code 2 shows a generic alert whose button
 * navigates back. Throwables go to the typed overload, where code 1 builds a user-facing message
 * and other codes choose between a generic alert and an auth error event.
 */
package app.passwordreset

import app.auth.AuthEventLambda
import app.base.BaseFragment
import app.orderdetail.BackClickListener
import app.onboarding.OnboardingActions
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.users.UserLoginResponse

class ResetPasswordErrorHandler(
  private val viewModel: PasswordResetViewModel,
  private val function: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (function) {
      0 -> {
        p1 as UserLoginResponse
        viewModel.postEvent(OnboardingActions.loginSucceeded)
      }
      // The static type is Throwable, so this call picks the Throwable overload and is not
      // recursion.
      1 -> invoke(p1 as Throwable)
      2 -> {
        val view = p1 as PasswordResetView
        val message = viewModel.resourceManager.getString(R.string.error_abstract)
        val fragment: BaseFragment<*, *, *> = view as PasswordResetFragment
        fragment.showAlertDialog(message, BackClickListener(true, fragment, 1), false)
      }
      else -> invoke(p1 as Throwable)
    }
  }

  fun invoke(throwable: Throwable) {
    when (function) {
      1 -> {
        val message = if (throwable is RestError) {
          if (throwable.statusCode == 422 && throwable.code == "UnprocessableEntity") {
            throwable.message
          } else {
            val resources = viewModel.resourceManager
            // Example: status 401 yields the unauthorised text in any login mode, but 422 does so
            // only in mode 0; every other case keeps the server message.
            if (viewModel.configDataManager.getLoginMode() == 0 &&
                (throwable.statusCode == 422 || throwable.statusCode == 401)) {
              resources.getString(R.string.error_onboarding_reset_unauthorised_message)
            } else if (viewModel.configDataManager.getLoginMode() != 0 && throwable.statusCode == 401) {
              resources.getString(R.string.error_onboarding_reset_unauthorised_message)
            } else {
              throwable.message
            }
          }
        } else {
          throwable.message
        }
        viewModel.postEvent(ResetTokenRequestHandler(message, viewModel))
      }
      else -> {
        if (throwable !is RestError) {
          viewModel.postEvent(ResetPasswordErrorHandler(viewModel, 2))
        } else if (throwable.statusCode >= 500 || throwable.code == "E-WAF-0001") {
          viewModel.postEvent(AuthEventLambda(throwable, 12, viewModel))
        }
      }
    }
  }
}
