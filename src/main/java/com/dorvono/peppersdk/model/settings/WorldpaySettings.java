/*
 * Gson fills the Worldpay block's production flag and merchant id; a missing production key reads
 * false and a missing merchant id reads null.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Worldpay payment settings.
 */
public class WorldpaySettings {
    @SerializedName("production")
    private boolean production;

    @SerializedName("merchantId")
    private String merchantId;

    public final boolean isProduction() {
        return production;
    }

    public final String getMerchantId() {
        return merchantId;
    }
}
