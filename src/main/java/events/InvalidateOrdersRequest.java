package events;

/**
 * Asks the order tracking coordinator to reload the user's orders. Posted when the home screen
 * comes back on screen.
 */
public final class InvalidateOrdersRequest {
}
