package validation;

/** What a form's check found wrong before anything was sent. */
public enum ValidationEvents {
    /** A field the form needs is blank. */
    EMPTY_FIELDS
}
