package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Payments settings: the provider, the configured value and the price of an in-app payment.
 */
public class PaymentsSettings {
    @SerializedName("provider")
    private String provider;

    @SerializedName("configValue")
    private int configValue;

    @SerializedName("price")
    private int price;

    public final String getProvider() {
        return provider;
    }

    public final int getConfigValue() {
        return configValue;
    }

    public final int getPrice() {
        return price;
    }

    /** The configured value under the name the plan dialog shows it by (the amount of the plan). */
    public final int getAmount() {
        return configValue;
    }
}
