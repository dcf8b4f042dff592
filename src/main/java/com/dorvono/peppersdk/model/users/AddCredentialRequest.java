package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a credential (an email or a mobile number) to the user. The type tells the backend how to
 * read the value.
 */
public class AddCredentialRequest {
    @SerializedName("credential")
    private final String credential;

    @SerializedName("type")
    private final String type;

    @SerializedName("primary")
    private final boolean primary;

    public AddCredentialRequest(String credential, String type, boolean primary) {
        this.credential = credential;
        this.type = type;
        this.primary = primary;
    }
}
