package app.menu;

/** The entries of the account menu. */
public enum AccountSection {
    HISTORY,
    PAYMENT_METHODS,
    USER_DETAILS,
    PREFERENCES,
    /** The text shown to a signed-out user about what signing up gives; not a link. */
    SIGN_UP_BENEFITS
}
