/*
 * Carries one flag Gson reads from settings JSON; it is false when the key is absent.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Braintree payment settings.
 */
public class BraintreeSettings {
    @SerializedName("production")
    private boolean production;

    public final boolean isProduction() {
        return production;
    }
}
