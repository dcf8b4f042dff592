package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's address, as one short line and in full.
 */
public class Address implements Serializable {
    @SerializedName("shortAddress")
    private String shortAddress;

    @SerializedName("fullAddress")
    private String fullAddress;

    public final String getShortAddress() {
        return shortAddress;
    }

    public final String getFullAddress() {
        return fullAddress;
    }

    /**
     * The address as one text, as {@link #getFullAddress()}.
     */
    public final String getAddress() {
        return fullAddress;
    }

    /** The address as one line, as {@link #getFullAddress()}. */
    public final String getFormatted() {
        return fullAddress;
    }
}
