package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to an activation: the activated user and their session token.
 */
public class UserActivateResponse {
    @SerializedName("user")
    private User user;

    @SerializedName("token")
    private String token;

    public final User getUser() {
        return user;
    }

    public final String getToken() {
        return token;
    }
}
