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

    /** The tag's name as it goes into a URL path. */
    @SerializedName("name")
    private String name;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getName() {
        return name;
    }
}
