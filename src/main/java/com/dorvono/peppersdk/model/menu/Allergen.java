/*
 * Holds an allergen's id and title as Gson reads them from JSON; either stays null when its key is
 * absent.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * An allergen a product can carry.
 */
public class Allergen {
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
