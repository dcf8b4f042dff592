package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Activates an account with the code sent to its credential.
 */
public class UserActivateRequest {
    @SerializedName("credential")
    private final String credential;

    @SerializedName("code")
    private final String code;

    public UserActivateRequest(String credential, String code) {
        this.credential = credential;
        this.code = code;
    }
}
