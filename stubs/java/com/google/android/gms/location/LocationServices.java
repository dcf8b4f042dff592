// Stand-in for the fused location API of Google Play services (play-services-location), which the
// host does not have: only the members the app calls. It answers from the device's position as
// Android's own LocationManager holds it, and reports none when there is none.
package com.google.android.gms.location;

import android.app.Activity;

/** The way in to the device's position and its location settings. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
