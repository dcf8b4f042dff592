package model;

import com.google.gson.annotations.SerializedName;

/**
 * A place the debug menu can pretend the device is at: its name and coordinates. The stored lists
 * "pepper_long_debug_loc" and "pepper_short_debug_loc" hold these.
 */
public final class DebugLocation {
    @SerializedName("name")
    public final String name;

    @SerializedName("latitude")
    public final double latitude;

    @SerializedName("longitude")
    public final double longitude;

    public DebugLocation(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
