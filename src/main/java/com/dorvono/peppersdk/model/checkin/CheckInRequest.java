package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a check-in: the location the user checks in at.
 */
public class CheckInRequest {
    @SerializedName("locationId")
    private final String locationId;

    public CheckInRequest(String locationId) {
        this.locationId = locationId;
    }
}
