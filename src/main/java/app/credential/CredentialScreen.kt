package app.credential

/** The credential screen's view as the presenter hands it to the event mapper's verified action. */
typealias CredentialScreen = CredentialView
