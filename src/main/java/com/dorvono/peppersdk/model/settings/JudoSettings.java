/*
 * Holds the Judo flags and merchant id Gson reads from settings JSON; nothing sets them
 * afterwards.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Judo payment settings.
 */
public class JudoSettings {
    @SerializedName("production")
    private boolean production;

    @SerializedName("cardCheckEnabled")
    private boolean cardCheckEnabled;

    /**
     * Null when the key is missing, unlike the two flags, which fall back to false.
     */
    @SerializedName("merchantId")
    private String merchantId;

    public final boolean isProduction() {
        return production;
    }

    public final boolean isCardCheckEnabled() {
        return cardCheckEnabled;
    }

    public final String getMerchantId() {
        return merchantId;
    }
}
