package app.order;

/**
 * The outcome of checking a basket against the venue's current menu before an order is placed:
 * nothing changed, the basket was changed (items repriced or removed), or the check failed.
 */
public enum BasketValidationResult {
    RESULT_NO_CHANGES,
    RESULT_CHANGED,
    RESULT_ERROR
}
