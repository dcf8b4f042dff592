package events;

/**
 * Posted on the bus when a screen's pull-to-refresh has finished loading, so the main screen
 * stops its refresh spinner.
 */
public final class RefreshCompleteEvent {
}
