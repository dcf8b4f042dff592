package app.signup2

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes a sign-up field's text to its subject after every change, by kind: 0 the credential, 1
 * the password, 2 the repeated password, 3 the referral code.
 */
class CredentialTextWatcher(private val fragment: SignUpFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val presenter = fragment.presenter as SignUpPresenter
        val text = s?.toString() ?: ""
        when (kind) {
            0 -> presenter.credentialSubject.onNext(text)
            1 -> presenter.passwordSubject.onNext(text)
            2 -> presenter.repeatPasswordSubject.onNext(text)
            else -> presenter.refCodeSubject.onNext(text)
        }
    }
}
