package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Order-to-table settings.
 */
public class OrderToTableSettings {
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
}
