package app.onboarding

import app.base.BaseFragment

/**
 * Actions of the sign-in screens, run on their view once it is attached.
 */
object OnboardingActions {

    /**
     * Signed in from a screen of the flow (the password reset logs the user in): the user goes on
     * to the home screen with the extras the app was opened with, as after a login.
     */
    @JvmField
    val loginSucceeded: (Any?) -> Unit = { view ->
        val fragment = view as BaseFragment<*, *, *>
        fragment.getNavigationCallback().openMain(fragment.requireActivity().intent.extras)
    }
}
