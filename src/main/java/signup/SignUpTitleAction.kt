package signup

import com.elnono.tenants.itsu.R

/**
 * Kind 0 returns the screen title, any other kind submits the entered credential.
 */
internal class SignUpTitleAction(
    private val fragment: SignUpSecondaryCredentialFragment,
    private val kind: Int
) : () -> Any? {
    /**
     * Kind 0 returns the title String and any other kind returns Unit. presenter must be a
     * SignUpSecondaryCredentialPresenter or the cast throws.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.resourceManager.getString(R.string.sign_up_additional_email_title)
            else -> {
                (fragment.presenter as SignUpSecondaryCredentialPresenter).submit()
                Unit
            }
        }
}
