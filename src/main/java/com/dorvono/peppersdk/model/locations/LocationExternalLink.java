package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's page on another service, by its id there.
 */
public class LocationExternalLink implements Serializable {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
