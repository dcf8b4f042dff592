package app.signup

/**
 * The answer to an activation sent from the activation step, chosen by kind: 0 the activated
 * account goes on through the sign-up steps, 1 the failure is shown (a 422 as a wrong code).
 */
class CredentialStepCallbacks(
    val presenter: SignUpPresenter,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> SignUpStepAction(presenter, 0).invoke(value)
            else -> presenter.runWhenAttached(SignUpErrorAction(value as Throwable, presenter, 0))
        }
    }
}
