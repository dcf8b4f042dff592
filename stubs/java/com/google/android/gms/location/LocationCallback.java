// Stand-in for the fused location API of Google Play services (play-services-location), which the
// host does not have: only the members the app calls. It answers from the device's position as
// Android's own LocationManager holds it, and reports none when there is none.
package com.google.android.gms.location;

/** Receives the device's positions as they come, on the looper given with the request. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
