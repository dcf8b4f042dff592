package app.events;

/**
 * The installed version is no longer accepted; the global event subscriber sends the user back to
 * the boot screen, which asks for the update.
 */
public final class VersionUpdateRequiredEvent {
}
