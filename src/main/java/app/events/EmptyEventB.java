package app.events;

/**
 * Posted on the bus by the home screen each time it resumes, so that listeners refresh what they
 * show there.
 */
public final class EmptyEventB {
}
