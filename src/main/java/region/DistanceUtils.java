package region;

import android.content.Context;

import com.elnono.tenants.itsu.R;

/**
 * Distances in the unit of the app's region: kilometres, or miles where the region's distance unit
 * text is "mi".
 */
public final class DistanceUtils {
    public static final double MILES_PER_KILOMETRE = 0.621371;

    private DistanceUtils() {
    }

    /**
     * The given kilometres in the region's unit, e.g. 2.5 km is 2.5 in km and about 1.55 in miles.
     */
    public static double toDistanceValue(Context context, double kilometres) {
        String unit = context.getString(R.string.region_distanceUnit).trim();
        return unit.equalsIgnoreCase("mi") ? kilometres * MILES_PER_KILOMETRE : kilometres;
    }
}
