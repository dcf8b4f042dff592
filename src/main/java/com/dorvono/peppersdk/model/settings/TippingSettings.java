package com.dorvono.peppersdk.model.settings;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Tipping settings: the tip scheme's label, the tip options and the index of the default option.
 */
public class TippingSettings {
    @SerializedName("scheme")
    private String scheme;

    @SerializedName("options")
    private List<Double> options;

    @SerializedName("defaultTip")
    private Integer defaultTip;

    public final String getScheme() {
        return scheme;
    }

    public final List<Double> getOptions() {
        return options;
    }

    public final Integer getDefaultTip() {
        return defaultTip;
    }
}
