/*
 * Two strings Gson reads and writes under their keys; the fields are public and mutable, so they
 * can be set directly, and an instance travels through UpdateUserDetailsRequest.setExtended.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Extra user data kept for the tenant's own features.
 */
public class Extended {
    @SerializedName("secretDJScreenname")
    public String secretDJScreenname;

    @SerializedName("secretDJPassword")
    public String secretDJPassword;

    public final String getSecretDJScreenname() {
        return secretDJScreenname;
    }

    public final String getSecretDJPassword() {
        return secretDJPassword;
    }
}
