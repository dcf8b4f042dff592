package wc;

import android.content.Context;

import com.dorvono.peppersdk.model.locations.Location;

import region.DistanceUtils;

/** Distances of venues from the user. */
public final class DiffItemCallback {
    private DiffItemCallback() {
    }

    /** The venue's distance from the user in metres, or Double.MAX_VALUE when it is not known. */
    public static double distance(Location location) {
        return location.distanceFromUser();
    }

    /**
     * A distance in metres in the region's unit, e.g. 2500 m is 2.5 in km and about 1.55 in
     * miles; an unknown distance gives 0.
     */
    public static double convertDistance(Context context, Double metres) {
        return metres != null ? DistanceUtils.toDistanceValue(context, metres / 1000.0) : 0.0;
    }
}
