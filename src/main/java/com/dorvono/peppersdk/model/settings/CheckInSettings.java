package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Check-in settings. A missing table check-in flag counts as on.
 */
public class CheckInSettings {
    @SerializedName("shouldEnableTableCheckin")
    private Boolean shouldEnableTableCheckin;

    public final Boolean getShouldEnableTableCheckin() {
        return shouldEnableTableCheckin;
    }
}
