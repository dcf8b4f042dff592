package app.events;

/**
 * Posted on the bus when the signed-in user's details have been updated.
 */
public class UserDataEvent {
}
