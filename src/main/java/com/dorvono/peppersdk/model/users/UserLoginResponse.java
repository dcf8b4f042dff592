package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a log-in: the user and their session token.
 */
public class UserLoginResponse {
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
