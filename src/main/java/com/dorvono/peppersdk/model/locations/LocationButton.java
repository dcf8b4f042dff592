package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * An extra button on a venue's page: its title, the action it starts and its place among the
 * buttons.
 */
public class LocationButton implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("action")
    private String action;

    @SerializedName("position")
    private int position;

    /** What the button does. */
    @SerializedName("type")
    private model.LocationType type;

    public final String getTitle() {
        return title;
    }

    public final String getAction() {
        return action;
    }

    public final int getPosition() {
        return position;
    }

    public final model.LocationType getType() {
        return type;
    }
}
