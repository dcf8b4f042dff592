/*
 * Holds one cause as Gson reads it from the backend's JSON, each field taken from the key in its
 * annotation; a key the answer leaves out keeps its field null.
 */
package com.dorvono.peppersdk.model.causes;

import com.google.gson.annotations.SerializedName;

/**
 * A cause that a user can give points to.
 */
public class Cause {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}
