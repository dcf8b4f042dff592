package app.signup2

import app.checkin.SignUpBodyData

/** Fills the attached sign-up form with the data the user already entered. */
class SignUpFieldsRestorer(private val data: SignUpBodyData) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        UpdateFieldsAction(
            view as SignUpFragment, data.firstName, data.lastName, data.credential, data.password,
            data.repeatPassword, data.refCode ?: "", data.useData, data.receiveMarketing
        ).invoke()
    }
}
