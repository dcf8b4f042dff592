package app.logout;

import auth.RestartReason;

/** A logout the user asked for, passed to LogoutHandler.logout as the restart reason. */
public final class LogoutReason extends RestartReason {
    public static final LogoutReason MANUAL_LOGOUT = new LogoutReason();

    private LogoutReason() {
    }
}
