package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Referral settings: the value a referral earns.
 */
public class ReferralSettings {
    @SerializedName("value")
    private int value;

    public final int getValue() {
        return value;
    }
}
