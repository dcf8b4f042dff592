// Stand-in for the fused location API of Google Play services (play-services-location), which the
// host does not have: only the members the app calls. It answers from the device's position as
// Android's own LocationManager holds it, and reports none when there is none.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Positions delivered together, oldest first. */
public final class LocationResult {
    final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** The newest position; null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
