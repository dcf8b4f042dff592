package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

/**
 * What a payment is made with, as the payment request sends it: a Stripe payment intent, by its id.
 */
public class IntentPaymentReference {
    @SerializedName("paymentIntentId")
    private final String paymentIntentId;

    public IntentPaymentReference(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }

    public final String getPaymentIntentId() {
        return paymentIntentId;
    }
}
