/*
 * Mode 0 reads the parent presenter's cached profile and, if there is one, fills the attached
 * SignUpFragment's fields from it through UpdateFieldsAction, using an empty string for a null
 * refCode. Any other mode returns whether the String argument is a valid email.
 */
package app.signup2

import app.signup.SignUpPresenter as PresenterSignUp

class ViewModelCallback(
    private val mode: Int,
    private val p: SignUpPresenter,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val token = (p.parentPresenter as PresenterSignUp).signUpManager.cachedProfile
                token?.let {
                    p.runWhenAttached { view -> UpdateFieldsAction(view as SignUpFragment, it.firstName, it.lastName, it.credential, it.password, it.repeatPassword, it.refCode ?: "", it.useData, it.receiveMarketing).invoke() }
                }
                return Unit
            }
            else -> return p.validationManager.isValidEmail(argument as String)
        }
    }
}
