/*
 * Holds one tag group as Gson reads it; the getters return values as read, and nothing here sorts
 * groups or tags by sortOrder.
 */
package com.dorvono.peppersdk.model.locations;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * A group of venue tags, keyed by tag id, in the order given by sortOrder.
 */
public class LocationsTagGroupApiModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * A missing key reads as false, so a group the backend leaves unflagged is not visible.
     */
    @SerializedName("visible")
    private boolean visible;

    @SerializedName("sortOrder")
    private int sortOrder;

    /**
     * A map rather than a list, so a tag is found by its id; null when the key is absent.
     */
    @SerializedName("tags")
    private Map<String, LocationsTag> tags;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final Map<String, LocationsTag> getTags() {
        return tags;
    }
}
