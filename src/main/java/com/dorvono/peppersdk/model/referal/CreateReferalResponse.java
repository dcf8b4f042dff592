package com.dorvono.peppersdk.model.referal;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to creating a referral: the referral code to share.
 */
public class CreateReferalResponse {
    @SerializedName("data")
    private String data;

    public final String getData() {
        return data;
    }
}
