/*
 * Both flags are boxed Booleans filled by Gson, so each is null when its key is missing; unboxing
 * a null getter result into a boolean throws NullPointerException.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * What deleting a user removes.
 */
public class UserDeletionSettings {
    @SerializedName("deletePersonalData")
    private Boolean deletePersonalData;

    @SerializedName("deleteAccountData")
    private Boolean deleteAccountData;

    public final Boolean getDeletePersonalData() {
        return deletePersonalData;
    }

    public final Boolean getDeleteAccountData() {
        return deleteAccountData;
    }
}
