package app.signup2

import androidx.compose.ui.platform.j0_2
import signup.PresenterSignUp

/**
 * Mode 0 ignores the argument and acts only when a cached profile exists. Other modes expect a
 * String and return whether it is a valid email.
 */
class ViewModelCallback(
    private val mode: Int,
    private val p: SignUpPresenter,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val token = (p.parentPresenter as PresenterSignUp).signUpManager.cachedProfile
                token?.let {
                    p.runWhenAttached(j0_2(17, it))
                }
                return Unit
            }
            else -> return p.validationManager.isValidEmail(argument as String)
        }
    }
}
