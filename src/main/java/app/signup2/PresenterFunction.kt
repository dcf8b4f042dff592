package app.signup2

import app.checkin.SignUpBodyData

/**
 * The sign-up form presenter's stream steps, by kind: 0 takes in the profile the sign-up step
 * restored (every field's subject gets its value), 1 tells whether a credential is valid for the
 * tenant (email, phone or either).
 */
class PresenterFunction(private val presenter: SignUpPresenter, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val data = value as SignUpBodyData
            presenter.firstNameSubject.onNext(data.firstName)
            presenter.lastNameSubject.onNext(data.lastName)
            presenter.credentialSubject.onNext(data.credential)
            presenter.passwordSubject.onNext(data.password)
            presenter.repeatPasswordSubject.onNext(data.repeatPassword)
            presenter.refCodeSubject.onNext(data.refCode ?: "")
            presenter.termsAcceptedSubject.onNext(data.useData)
            presenter.marketingAcceptedSubject.onNext(data.receiveMarketing)
            Unit
        }
        else -> presenter.credentialUtils.isValidInput(value as String)
    }
}
