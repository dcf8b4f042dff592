/*
 * Sends a field event to the presenter or the screen, chosen by mode. Modes 0 and 1 pass text to
 * the first-name or last-name subject. Mode 2 enables the submit button and hides its helper while
 * it is enabled. Any other Boolean mode shows or clears the repeat-password error.
 */
package app.signup2

import com.elnono.tenants.itsu.R
import androidx.core.view.isVisible

class FieldEventHandler(
    private val f: SignUpFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    operator fun invoke(arg: String) {
        val presenter = f.presenter as SignUpPresenter
        when (mode) {
            0 -> presenter.firstNameSubject.onNext(arg)
            else -> presenter.lastNameSubject.onNext(arg)
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            // The untyped entry point casts by mode, so a mode 0 or 1 handler given a non-String,
            // or any other mode given a non-Boolean, throws ClassCastException.
            0, 1 -> invoke(arg as String)
            else -> invoke(arg as Boolean)
        }
        return Unit
    }

    operator fun invoke(enabled: Boolean) {
        when (mode) {
            2 -> {
                f.binding.submitBtn.isEnabled = enabled
                f.requireBinding().submitHelper.isVisible = !enabled
            }
            else -> if (enabled) {
                f.binding.repeatPasswordEtLayout.isErrorEnabled = false
                f.requireBinding().repeatPasswordEtLayout.error = null
            } else {
                f.binding.repeatPasswordEtLayout.isErrorEnabled = true
                f.requireBinding().repeatPasswordEtLayout.error = f.getString(R.string.error_sign_up_repeat_password)
            }
        }
    }
}
