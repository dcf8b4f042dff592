package qd;

import java.util.List;

/**
 * Posted on the event bus with the locations near the user, nearest first.
 */
public final class NearbyLocationsEvent {
    public final List locations;

    public NearbyLocationsEvent(List locations) {
        this.locations = locations;
    }
}
