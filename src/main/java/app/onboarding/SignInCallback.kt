package app.onboarding

import app.auth.AuthEventLambda
import com.dorvono.peppersdk.model.users.UserLoginResponse
import com.dorvono.peppersdk.model.error.RestError
import com.elnono.tenants.itsu.R
import dialogs.DialogFactory
import io.reactivex.Maybe
import support.CoreUtils

/**
 * The steps of the onboarding screen's Google sign-in, chosen by mode: 0 pairs the Google ID token
 * with this install's session id, 1 signs in with them, 2 keeps the session and starts again at
 * the boot screen, and any other mode shows the failure.
 */
class SignInCallback(val viewModel: OnboardingViewModel, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val idToken = p1 as String
            viewModel.instanceIdManager.getSessionId().map { sessionId -> Pair(idToken, sessionId as String) }.toMaybe()
        }

        1 -> {
            val (idToken, sessionId) = p1 as Pair<*, *>
            val api = viewModel.sdkHelper.services.create(GoogleAuthApi::class.java)
            // As the password login: on io, answered on the main thread, errors read as RestError.
            val login: Maybe<*> = api.loginWithGoogle(mapOf("googleIdToken" to idToken as String), sessionId as String)
                .compose(CoreUtils.SCHEDULERS)
                .toMaybe()
            login
        }

        2 -> {
            val response = p1 as UserLoginResponse
            viewModel.sdkHelper.saveSession(response.user, response.token)
            // On to the boot screen with the launch extras (AuthEventLambda 2), as a login goes.
            viewModel.runWhenAttached(AuthEventLambda.SCREEN_EXTRAS)
            Unit
        }

        else -> {
            val throwable = p1 as Throwable
            val message = when {
                throwable is RestError && throwable.statusCode == 401 ->
                    viewModel.resourceManager.getString(R.string.error_login_invalid_credentials)
                else -> throwable.message ?: viewModel.resourceManager.getString(R.string.error_abstract)
            }
            viewModel.runWhenAttached { view ->
                val fragment = view as OnboardingFragment
                DialogFactory.showErrorDialog(fragment.getString(R.string.error_login), message, fragment.childFragmentManager)
            }
            Unit
        }
    }
}
