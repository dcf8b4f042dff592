package auth;

import restart.RestartWithMessage;

/**
 * A restart after the backend rejected the session, with the backend's message: the boot screen
 * shows it as a restart with a message.
 */
public final class AuthErrorReason extends RestartWithMessage implements RestartReason {

    public AuthErrorReason(String message) {
        super(message);
    }
}
