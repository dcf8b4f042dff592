package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

import ordering.OrderLocation;

/**
 * Pay-at-table settings: the menu link, and the pattern a table number must match.
 */
public class PayAtTableSettings {
    @SerializedName("locationValidationEnabled")
    private boolean locationValidationEnabled;

    @SerializedName("menuLink")
    private String menuLink;

    @SerializedName("orderLocation")
    private OrderLocation orderLocation;

    @SerializedName("tableNumberPattern")
    private String tableNumberPattern;

    public final boolean isLocationValidationEnabled() {
        return locationValidationEnabled;
    }

    public final String getMenuLink() {
        return menuLink;
    }

    public final String getTableNumberPattern() {
        return tableNumberPattern;
    }

    /** Where pay-at-table orders are brought, as the settings name it. */
    public final OrderLocation orderLocation() {
        return orderLocation;
    }
}
