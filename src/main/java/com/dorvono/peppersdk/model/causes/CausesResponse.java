package com.dorvono.peppersdk.model.causes;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The causes a user can give points to.
 */
public class CausesResponse {
    @SerializedName("data")
    private List<Cause> data;

    public final List<Cause> getData() {
        return data;
    }
}
