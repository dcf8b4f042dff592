package app.util;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map marker settings for venues.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * A marker at the venue's position. Each marker type gets its own colour, so that venues of
     * different kinds are told apart on the map; venues without a type get the default red.
     */
    public static MarkerOptions markerOptions(Context context, String markerType, double latitude, double longitude) {
        MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude));
        if (markerType != null && !markerType.trim().isEmpty()) {
            float hue = (markerType.trim().toLowerCase().hashCode() & 0x7fffffff) % 360;
            options.icon(BitmapDescriptorFactory.defaultMarker(hue));
        }
        return options;
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
