/*
 * Holds three order-to-table switches Gson reads from settings JSON. Each is a primitive boolean,
 * so a missing key reads as false and no getter returns null.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Order-to-table settings.
 */
public class OrderToTableSettings {
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("locationValidationEnabled")
    private boolean locationValidationEnabled;

    @SerializedName("mpoEnabled")
    private boolean mpoEnabled;

    public final boolean isLocationValidationEnabled() {
        return locationValidationEnabled;
    }

    public final boolean isMpoEnabled() {
        return mpoEnabled;
    }

    /** Whether guests may order to their table. */
    public final boolean isEnabled() {
        return enabled;
    }
}
