package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset code to be sent to the credential.
 */
public class UserResetTokenRequest {
    @SerializedName("credential")
    private final String credential;

    public UserResetTokenRequest(String credential) {
        this.credential = credential;
    }
}
