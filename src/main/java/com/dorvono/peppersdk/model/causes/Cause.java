package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.SerializedName;

/**
 * A cause that a user can give points to.
 */
public class Cause {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
