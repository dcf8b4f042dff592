package auth;

/** A restart after the backend rejected the session, with the backend's message. */
public final class AuthErrorReason extends RestartReason {
    public final String message;

    public AuthErrorReason(String message) {
        this.message = message;
    }
}
