package app.events;

/**
 * Posted on the bus when a refresh of the anchor (home) screen has finished.
 */
public final class AnchorRefreshFinishedEvent {
}
