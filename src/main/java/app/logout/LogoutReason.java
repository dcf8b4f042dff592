package app.logout;

import restart.AccountDeletedReason;

/**
 * The restart reason the details screen passes to LogoutHandler.logout once the user's account is
 * deleted, under the name it passes it by: the boot screen then says the account was deleted.
 */
public final class LogoutReason {
    public static final AccountDeletedReason MANUAL_LOGOUT = AccountDeletedReason.INSTANCE;

    private LogoutReason() {
    }
}
