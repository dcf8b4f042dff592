package app.auth;

/** How a user signs in with a credential: an email or phone number, or a Google or Apple account. */
public enum CredentialType {
    EMAIL,
    MOBILE,
    GOOGLE,
    APPLE
}
