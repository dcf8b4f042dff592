/*
 * Routes sign-up screen events chosen by kind. Text from the credential field and the repeat field
 * is normalized as a phone number and pushed into the matching presenter subject. A match result
 * shows or clears the repeat field's error.
 */
package signup

import app.checkout.CredentialType as InputType
import app.checkout.PhoneValidator
import com.elnono.tenants.itsu.R
import app.ui.binding.SignUpSecondaryCredentialBinding as FragmentSignUpSecondaryCredentialBinding

/**
 * Kind 0 forwards the credential text, kind 1 the repeated credential text,
 * any other kind shows or clears the "credentials don't match" error.
 */
internal class SignUpInputHandler(
    private val fragment: SignUpSecondaryCredentialFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                // The presenter cast assumes the fragment is paired with a
                // SignUpSecondaryCredentialPresenter; otherwise it throws ClassCastException.
                val presenter = fragment.presenter as SignUpSecondaryCredentialPresenter
                // Input that normalizePhone maps to null is dropped and never reaches the
                // presenter.
                val t = PhoneValidator.normalizePhone(it as String)
                if (t != null) {
                    presenter.credentialSubject.onNext(t)
                }
            }
            1 -> {
                val presenter = fragment.presenter as SignUpSecondaryCredentialPresenter
                val t = PhoneValidator.normalizePhone(it as String)
                if (t != null) {
                    presenter.repeatCredentialSubject.onNext(t)
                }
            }
            else -> {
                val repeatCredentialEtLayout = (fragment.binding as FragmentSignUpSecondaryCredentialBinding).repeatCredentialEtLayout
                // true means the two entries match, so the error is cleared only if it is shown.
                // false sets the error only if it is not already shown, so repeated events with
                // the same result change nothing.
                if (it as Boolean) {
                    repeatCredentialEtLayout.apply {
                        if (isErrorEnabled) {
                            error = null
                            isErrorEnabled = false
                        }
                    }
                } else {
                    repeatCredentialEtLayout.apply {
                        if (!isErrorEnabled) {
                            isErrorEnabled = true
                            error =
                                when (fragment.credentialUtils.getInputType()) {
                                    InputType.EMAIL -> fragment.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match)
                                    InputType.PHONE -> fragment.resourceManager.getString(R.string.error_sign_up_repeat_phone_dont_match)
                                    InputType.BOTH -> fragment.resourceManager.getString(R.string.error_sign_up_repeat_email_dont_match)
                                }
                        }
                    }
                }
            }
        }
    }
}
