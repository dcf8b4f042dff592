package app.passwordreset;

/**
 * The password reset field a help dialog is asked for: the emailed reset code or the new
 * password (only the password gets a strength hint).
 */
public enum ResetStep {
    RESET_CODE,
    PASSWORD
}
