package events;

/**
 * Asks the tab reminder to fetch the user's open tab again. Posted when the home screen comes back
 * on screen.
 */
public final class InvalidateCurrentTabEvent {
}
