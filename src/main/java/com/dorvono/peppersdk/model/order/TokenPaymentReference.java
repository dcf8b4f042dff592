package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

/**
 * What a payment is made with, as the payment request sends it: a card or verification token from the card form (Square's nonce).
 */
public class TokenPaymentReference {
    @SerializedName("token")
    private final String token;

    public TokenPaymentReference(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
