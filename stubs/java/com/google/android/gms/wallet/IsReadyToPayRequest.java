// Stand-in for Google Pay (play-services-wallet), which no registry serves: only the members the
// app calls. It never takes a payment: the readiness check answers not ready, a payment-data load
// ends cancelled.
package com.google.android.gms.wallet;

/** A readiness request, kept as the JSON the app builds. */
public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
        }
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
