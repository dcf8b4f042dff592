package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

import app.auth.CredentialType;

/**
 * One of the user's credentials (an email, a mobile number or a social sign-in). A secondary
 * credential names its primary one through parentId.
 */
public class UserCredential {
    @SerializedName("type")
    private CredentialType type;

    @SerializedName("id")
    private String id;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("primary")
    private boolean primary;

    @SerializedName("active")
    private boolean active;

    @SerializedName("verified")
    private boolean verified;

    public final String getId() {
        return id;
    }

    public final String getParentId() {
        return parentId;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final boolean isPrimary() {
        return primary;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isVerified() {
        return verified;
    }

    /** How this credential signs in; null when the backend sends a type this app does not know. */
    public final CredentialType getType() {
        return type;
    }
}
