/*
 * Supplies a credential dialog's screen title for kind 0; any other kind submits the dialog and
 * returns Unit.
 */
package app.auth

import com.elnono.tenants.itsu.R

class ForgotPasswordTitleLambda(
    private val owner: CredentialDialog,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> owner.getString(R.string.forgot_password_screen_title)
        else -> {
            owner.submit()
            Unit
        }
    }

}
