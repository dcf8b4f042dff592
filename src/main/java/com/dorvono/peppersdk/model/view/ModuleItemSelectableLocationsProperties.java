package com.dorvono.peppersdk.model.view;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The venues an item lets the user choose from.
 */
public class ModuleItemSelectableLocationsProperties implements Serializable {
    @SerializedName("locations")
    private List<String> locations;

    public final List<String> getLocations() {
        return locations;
    }
}
