package events;

import android.location.Location;

/**
 * A newer device location, posted on the event bus by the location provider after it updates the
 * stored one.
 */
public final class LocationChangedEvent {
    public final Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }
}
