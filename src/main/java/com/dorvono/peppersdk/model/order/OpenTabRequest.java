package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

public class OpenTabRequest {

    @SerializedName("scenario")
    private final String scenario;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("deliveryLocation")
    private final String deliveryLocation;

    public OpenTabRequest(String locationId) {
        this(locationId, null);
    }

    /**
     * Scenario is always "TAB". deliveryLocation may be null, which is what the one-argument
     * constructor passes.
     */
    public OpenTabRequest(String locationId, String deliveryLocation) {
        this.scenario = "TAB";
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
    }

}
