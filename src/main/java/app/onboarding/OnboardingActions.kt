package app.onboarding

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Actions of the sign-in screens, run on their view once it is attached.
 */
object OnboardingActions {

    /**
     * Signed in from a screen of the flow (the password reset logs the user in): the screen
     * closes back to where it was opened, and its activity's result is RESULT_OK; a screen with
     * nothing behind it closes its activity.
     */
    @JvmField
    val loginSucceeded: (Any?) -> Unit = { view ->
        val fragment = view as Fragment
        val activity = fragment.activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK)
            if (!fragment.parentFragmentManager.popBackStackImmediate()) {
                activity.finish()
            }
        }
    }
}
