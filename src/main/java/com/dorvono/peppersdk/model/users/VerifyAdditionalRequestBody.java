package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.SerializedName;

/**
 * Verifies an added credential with the code sent to it.
 */
public class VerifyAdditionalRequestBody {
    @SerializedName("code")
    private final String code;

    public VerifyAdditionalRequestBody(String code) {
        this.code = code;
    }
}
