package app.credential

/** The forgot-password screen under the name the auth steps take it by (AuthStepLambda kind 16). */
typealias CredentialFragment = app.auth.CredentialDialog
