/*
 * Gson fills the Stripe block's production flag and publishable key; a missing production key
 * reads false and a missing key string reads null.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Stripe payment settings.
 */
public class StripeSettings {
    @SerializedName("production")
    private boolean production;

    @SerializedName("publishableKey")
    private String publishableKey;

    public final boolean isProduction() {
        return production;
    }

    public final String getPublishableKey() {
        return publishableKey;
    }
}
