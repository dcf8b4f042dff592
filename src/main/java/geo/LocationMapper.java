package geo;

import android.location.Location;

/**
 * Turns a venue from the API into an Android Location, so that distances to it come from
 * Location.distanceTo.
 */
public final class LocationMapper {

    private LocationMapper() {
    }

    /** The venue's position as a Location; a venue with no position gives 0, 0. */
    public static Location toAndroidLocation(com.dorvono.peppersdk.model.locations.Location venue) {
        Location location = new Location("");
        location.setLatitude(venue.getLatitude());
        location.setLongitude(venue.getLongitude());
        return location;
    }
}
