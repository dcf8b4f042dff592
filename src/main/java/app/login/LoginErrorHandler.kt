/*
 * Shows a login error on the fragment in one of two ways chosen by index: 0 uses showError and any
 * other index uses an alert dialog. Both use the throwable's message, falling back to the generic
 * error string when the message is null.
 */
package app.login

import app.base.showError
import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.Lambda

class LoginErrorHandler(val throwable: Throwable, val viewModel: LoginViewModel, val index: Int) :
    Lambda<Unit>(1), (LoginView) -> Unit {

    override fun invoke(view: LoginView): Unit = when(index) {
        0 -> (view as LoginFragment).showError(throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract))

        else -> {
            (view as LoginFragment).showAlertDialog(throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract))
        }
    }
}
