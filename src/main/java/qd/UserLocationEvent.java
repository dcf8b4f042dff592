package qd;

import android.location.Location;

/**
 * Posted on the event bus with the user's current location, or null when it is not known.
 */
public final class UserLocationEvent {
    public final Location location;

    public UserLocationEvent(Location location) {
        this.location = location;
    }
}
