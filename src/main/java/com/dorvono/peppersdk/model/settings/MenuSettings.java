package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Menu settings: whether the menu is on, the nutrients that hold the energy value and the
 * calories, and whether a product without an image shows the fallback image.
 */
public class MenuSettings {
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("energyName")
    private String energyName;

    @SerializedName("useFallbackImage")
    private Boolean useFallbackImage;

    @SerializedName("caloriesNutrient")
    private String caloriesNutrient;

    public final Boolean getEnabled() {
        return enabled;
    }

    public final String getEnergyName() {
        return energyName;
    }

    public final Boolean getUseFallbackImage() {
        return useFallbackImage;
    }

    public final String getCaloriesNutrient() {
        return caloriesNutrient;
    }
}
