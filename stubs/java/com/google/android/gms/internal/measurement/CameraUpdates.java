package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.CameraUpdates, a library name that the
 * first commit's lines call: each member hands on to {@link
 * com.google.android.gms.maps.CameraUpdateFactory}.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static com.google.android.gms.maps.CameraUpdate zoomTo(com.google.android.gms.maps.model.LatLng latLng, float floatValue) {
        return com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, floatValue);
    }
}
