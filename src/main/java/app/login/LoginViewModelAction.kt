package app.login

import com.dorvono.peppersdk.model.users.UserLoginResponse

/**
 * The answer to a login, chosen by kind (1: the password login): the user and token become the
 * stored session, and the app starts again at the boot screen with the extras it was opened with,
 * as the code's other sign-in steps end (AuthEventLambda 2, SharedLambda 26): the boot loads the
 * signed-in user's settings and goes on home.
 */
class LoginViewModelAction(val viewModel: LoginViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        val response = answer as UserLoginResponse
        viewModel.sdkHelper.saveSession(response.user, response.token)
        viewModel.runWhenAttached { view ->
            val fragment = view as LoginFragment
            fragment.getNavigationCallback().openBootScreen(fragment.requireActivity().intent.extras)
        }
    }
}
