package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A tag that venues can be filtered by.
 */
public class LocationsTag implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
