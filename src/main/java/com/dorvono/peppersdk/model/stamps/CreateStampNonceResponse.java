package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.SerializedName;

/**
 * A nonce for a stamp verification token and the public key (PEM) to encrypt the token with.
 */
public class CreateStampNonceResponse {
    @SerializedName("key")
    private String key;

    @SerializedName("nonce")
    private String nonce;

    public final String getKey() {
        return key;
    }

    public final String getNonce() {
        return nonce;
    }
}
