package events;

/**
 * A request was refused as unauthorized (HTTP 401). The logout handler logs the user out and
 * restarts the app, with the message as the reason when there is one.
 */
public final class AuthErrorEvent {
    private final String message;
    public final Throwable error;

    public AuthErrorEvent(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }
}
