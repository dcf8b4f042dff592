package app.onboarding

import app.base.BaseFragment

/**
 * Actions of the sign-in screens, run on their view once it is attached.
 */
object OnboardingActions {

    /**
     * Signed in from a screen of the flow (the password reset logs the user in): the app starts
     * again at the boot screen with the extras it was opened with, as after a login.
     */
    @JvmField
    val loginSucceeded: (Any?) -> Unit = { view ->
        val fragment = view as BaseFragment<*, *, *>
        fragment.getNavigationCallback().openBootScreen(fragment.requireActivity().intent.extras)
    }
}
