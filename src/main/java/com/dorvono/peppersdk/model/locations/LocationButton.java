package com.dorvono.peppersdk.model.locations;

import com.google.gson.annotations.SerializedName;

/**
 * An extra button on a venue's page: its title and the action it starts.
 */
public class LocationButton {
    @SerializedName("title")
    private String title;

    @SerializedName("action")
    private String action;

    public final String getTitle() {
        return title;
    }

    public final String getAction() {
        return action;
    }
}
