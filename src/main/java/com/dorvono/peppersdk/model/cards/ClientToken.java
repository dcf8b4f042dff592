package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A client token for the card provider's drop-in.
 */
public class ClientToken {
    @SerializedName("clientToken")
    private String clientToken;

    public final String getClientToken() {
        return clientToken;
    }
}
