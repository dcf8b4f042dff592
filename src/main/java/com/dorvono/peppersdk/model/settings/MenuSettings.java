package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Menu settings: whether the menu is on and the name of the nutrient that holds the energy value.
 */
public class MenuSettings {
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("energyName")
    private String energyName;

    public final Boolean getEnabled() {
        return enabled;
    }

    public final String getEnergyName() {
        return energyName;
    }
}
