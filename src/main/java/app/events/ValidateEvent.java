package app.events;

/**
 * Asks the home screen to check the user's check-in status again; posted when it comes back on
 * screen.
 */
public final class ValidateEvent {
}
