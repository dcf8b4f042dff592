// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet;

/** A payment-data request, kept as the JSON the app builds. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
