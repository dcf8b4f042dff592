/*
 * Request body for opening a tab with the scenario fixed to "TAB". The one-argument constructor
 * delegates to the two-argument constructor with a null delivery location.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class OpenTabRequest {

    @JsonFieldName("scenario")
    private final String scenario;

    @JsonFieldName("locationId")
    private final String locationId;

    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;

    public OpenTabRequest(String locationId) {
        this(locationId, null);
    }

    public OpenTabRequest(String locationId, String deliveryLocation) {
        // Hard-coded; no constructor lets callers choose another scenario.
        this.scenario = "TAB";
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
    }

}
