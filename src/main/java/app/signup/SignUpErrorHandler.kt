/*
 * Routes a sign-up failure to a reaction on the sign-up screen. Each known sign-up error subtype
 * gets its own handling: a pending account opens a dialog whose result feeds SignUpStepAction step
 * 6, a credential validation error goes to ErrorHandler with code 1, a form error goes to a screen
 * action, and a required date of birth goes to step 5. Any other throwable becomes
 * SignUpErrorAction step 2.
 */
package app.signup

import app.checkout.tip.ErrorHandler
import app.login.ScreenActions
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.managers.SignUpManager
import com.elnono.tenants.tenantname.managers.`SignUpManager$SignUpError` as SignUpError

class SignUpErrorHandler(
  val viewModel: SignUpPresenter,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    if (throwable is SignUpError) {
      when (throwable) {
        is SignUpError.PendingAccount -> {
          // Unlike the other branches, this acts only if a view is present at this moment; with no
          // view, nothing happens.
          viewModel.view
            ?.let {
              val activity = it as SignUpActivity
              val sub = activity
                .showPendingAccountDialog(throwable.pendingCredential)
                .subscribe(
                  { SignUpStepAction(viewModel, 6).invoke(it) },
                  ScreenActions.onPendingPromptError,
                )
              // Adding the dialog subscription to the presenter's disposables lets it be disposed
              // along with them.
              viewModel.disposables.add(sub)
            }
        }
        is SignUpError.CredentialValidationError -> {
          viewModel.runWhenAttached(ErrorHandler(throwable, 1))
        }
        is SignUpError.FormError -> {
          viewModel.runWhenAttached(ScreenActions.onFormError)
        }
        is SignUpError.DOBRequired -> {
          viewModel.runWhenAttached(SignUpStepAction(viewModel, 5))
        }
      }
    } else {
      viewModel.runWhenAttached(SignUpErrorAction(throwable, viewModel, 2))
    }
  }
}
