package app.events;

/**
 * Posted on the bus to ask the home screen to request the location permission.
 */
public final class LocationPermissionEvent {
}
