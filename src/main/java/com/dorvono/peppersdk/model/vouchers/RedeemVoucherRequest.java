/*
 * Wraps a voucher code as a JSON body with one key, code, that Gson writes from the field.
 */
package com.dorvono.peppersdk.model.vouchers;

import com.google.gson.annotations.SerializedName;

/**
 * Redeems a voucher code.
 */
public class RedeemVoucherRequest {
    @SerializedName("code")
    private final String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}
