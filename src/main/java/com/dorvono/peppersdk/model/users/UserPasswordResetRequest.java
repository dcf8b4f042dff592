package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password with the reset code sent to the credential.
 */
public class UserPasswordResetRequest {
    @SerializedName("resetCode")
    private final String resetCode;

    @SerializedName("credential")
    private final String credential;

    @SerializedName("password")
    private final String password;

    public UserPasswordResetRequest(String resetCode, String credential, String password) {
        this.resetCode = resetCode;
        this.credential = credential;
        this.password = password;
    }
}
