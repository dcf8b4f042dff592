package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a client token of the given card provider (such as "BRAINTREE").
 */
public class PaymentClientTokenRequest {
    @SerializedName("provider")
    private final String provider;

    public PaymentClientTokenRequest(String provider) {
        this.provider = provider;
    }
}
