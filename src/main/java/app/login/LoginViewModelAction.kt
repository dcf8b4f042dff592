package app.login

import com.dorvono.peppersdk.model.users.UserLoginResponse

/**
 * The answer to a login, chosen by kind (1: the password login): the user and token become the
 * stored session, and the signed-in user goes on to the home screen with the extras the app was
 * opened with, as Skip and Google sign-in do.
 */
class LoginViewModelAction(val viewModel: LoginViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        val response = answer as UserLoginResponse
        viewModel.sdkHelper.saveSession(response.user, response.token)
        viewModel.runWhenAttached { view ->
            val fragment = view as LoginFragment
            fragment.getNavigationCallback().openMain(fragment.requireActivity().intent.extras)
        }
    }
}
