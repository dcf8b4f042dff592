package events;

/**
 * Posted on the bus when the user has confirmed the step that the home screen asked about.
 */
public final class ConfirmedEvent {
}
