package app.login

import android.app.Activity
import com.dorvono.peppersdk.model.users.UserLoginResponse

/**
 * The answer to a login, chosen by kind (1: the password login): the user and token become the
 * stored session, and the login screen's activity closes with RESULT_OK.
 */
class LoginViewModelAction(val viewModel: LoginViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        val response = answer as UserLoginResponse
        viewModel.sdkHelper.saveSession(response.user, response.token)
        viewModel.runWhenAttached { view ->
            val activity = (view as LoginFragment).activity
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
