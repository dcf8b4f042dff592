/*
 * Handles login results by index. Index 0 wraps the Throwable in LoginErrorHandler and index 1
 * schedules ScreenActions.initFragmentArgs, both through runWhenAttached; any other index shows
 * the invalid-credentials alert directly.
 */
package app.login

import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.Lambda

class LoginResultHandler(val viewModel: LoginViewModel, val index: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(result: Any?): Unit = when(index) {
        0 -> {
            viewModel.runWhenAttached(LoginErrorHandler(result as Throwable, viewModel, 0))
        }

        1 -> {
            viewModel.runWhenAttached(ScreenActions.initFragmentArgs)
        }

        else -> {
            // In this branch the result must be the LoginFragment itself; any other type throws
            // ClassCastException.
            val view = result as LoginView
            val message = viewModel.resourceManager.getString(R.string.error_login_invalid_credentials)
            (view as LoginFragment).showAlertDialog(message)
        }
    }
}
