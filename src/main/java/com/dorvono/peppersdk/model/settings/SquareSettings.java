/*
 * Gson fills the Square block's production flag and id; a missing production key reads false and a
 * missing id reads null.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Square payment settings: the application id.
 */
public class SquareSettings {
    @SerializedName("production")
    private boolean production;

    @SerializedName("id")
    private String id;

    public final boolean isProduction() {
        return production;
    }

    public final String getId() {
        return id;
    }
}
