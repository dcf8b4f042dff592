package app.credentialform

/** The first commit's name for the password reset screen, opened for the credential in its "credential" argument. */
typealias CredentialFormFragment = app.passwordreset.PasswordResetFragment
