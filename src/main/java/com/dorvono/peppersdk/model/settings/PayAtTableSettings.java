package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Pay-at-table settings.
 */
public class PayAtTableSettings {
    @SerializedName("locationValidationEnabled")
    private boolean locationValidationEnabled;

    public final boolean isLocationValidationEnabled() {
        return locationValidationEnabled;
    }
}
