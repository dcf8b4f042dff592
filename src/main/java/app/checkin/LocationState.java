/*
 * CheckInState variant carrying one SDK Location, fixed at construction.
 */
package app.checkin;

import com.dorvono.peppersdk.model.locations.Location;

public final class LocationState implements CheckInState {
    public final Location location;

    public LocationState(Location location) {
        this.location = location;
    }
}
