/*
 * Holds a region centre as two doubles filled by Gson; a missing key leaves 0.0, so an absent
 * centre can't be told from the point 0,0.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

/**
 * A map region's centre.
 */
public class Region {
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
