package events;

/**
 * Asks the order tracking coordinator to reload the order being tracked. Posted when the home
 * screen comes back on screen.
 */
public final class InvalidateTrackingRequest {
}
