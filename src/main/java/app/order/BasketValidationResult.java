package app.order;

/**
 * The state of checking a basket against the venue's current menu before an order is placed: idle,
 * in progress, and the outcomes: nothing changed, the basket was changed (items repriced or
 * removed), or the check failed. The pre-order flow publishes it as OrderStatus and ResultEvent.
 */
public enum BasketValidationResult {
    IDLE,
    IN_PROGRESS,
    RESULT_NO_CHANGES,
    RESULT_CHANGED,
    RESULT_ERROR
}
