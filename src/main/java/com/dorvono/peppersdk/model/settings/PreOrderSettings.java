/*
 * Holds three minute counts that Gson fills from the pre-order JSON block and returns through
 * final getters; a missing key reads 0, and nothing checks that minimum stays at or below maximum.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Pre-order timing settings, in minutes.
 */
public class PreOrderSettings {
    @SerializedName("minPrepMinutes")
    private int minPrepMinutes;

    @SerializedName("maxPrepMinutes")
    private int maxPrepMinutes;

    @SerializedName("pickupWindowMinutes")
    private int pickupWindowMinutes;

    public final int getMinPrepMinutes() {
        return minPrepMinutes;
    }

    public final int getMaxPrepMinutes() {
        return maxPrepMinutes;
    }

    public final int getPickupWindowMinutes() {
        return pickupWindowMinutes;
    }
}
