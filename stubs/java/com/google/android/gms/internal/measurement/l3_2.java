package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.l3_2, a library name that the first
 * commit's lines call: each member hands on to {@link
 * com.google.android.gms.maps.CameraUpdateFactory}.
 */
public final class l3_2 {
    private l3_2() {
    }

    public static com.google.android.gms.maps.CameraUpdate A(com.google.android.gms.maps.model.LatLng latLng, float floatValue) {
        return com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, floatValue);
    }
}
