package auth;

/**
 * Why the app was restarted; LogoutHandler puts it in the restart bundle as "restart_reason", where
 * the boot screen reads it as a restart.RestartReason.
 */
public interface RestartReason extends restart.RestartReason {
}
