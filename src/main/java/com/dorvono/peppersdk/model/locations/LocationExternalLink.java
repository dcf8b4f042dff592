package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's page on another service, by its id there.
 */
public class LocationExternalLink {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
