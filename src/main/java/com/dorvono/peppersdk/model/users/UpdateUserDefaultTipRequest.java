package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Saves the tip the user gives by default.
 */
public class UpdateUserDefaultTipRequest {
    @SerializedName("tip")
    private final Tip tip;

    public UpdateUserDefaultTipRequest(Tip tip) {
        this.tip = tip;
    }
}
