package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the activation code to the credential again.
 */
public class UserResendActivationRequest {
    @SerializedName("credential")
    private final String credential;

    public UserResendActivationRequest(String credential) {
        this.credential = credential;
    }
}
