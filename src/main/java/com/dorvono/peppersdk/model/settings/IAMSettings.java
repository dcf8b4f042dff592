/*
 * Carries one number Gson reads from settings JSON; it reads as zero when the key is absent.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Identity settings: the configured value.
 */
public class IAMSettings {
    @SerializedName("configValue")
    private int configValue;

    public final int getConfigValue() {
        return configValue;
    }
}
