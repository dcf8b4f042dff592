package app.signup2

import app.checkin.SignUpBodyData

/**
 * Fills the attached sign-up form with the data the user already entered: the presenter's fields
 * (which decide whether the form may be sent) and the views showing them. It runs as the view is
 * attached, before the form's watchers are set up, so the views alone would not reach the presenter.
 */
class SignUpFieldsRestorer(private val data: SignUpBodyData) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val fragment = view as SignUpFragment
        PresenterFunction(fragment.presenter as SignUpPresenter, 0).invoke(data)
        UpdateFieldsAction(
            fragment, data.firstName, data.lastName, data.credential, data.password,
            data.repeatPassword, data.refCode ?: "", data.useData, data.receiveMarketing
        ).invoke()
    }
}
