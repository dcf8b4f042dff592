/*
 * Carries one check-in as read by Gson from JSON: its id, its location's id and the name to show,
 * each null when the answer lacks that key.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.SerializedName;

/**
 * The user's check-in at a location.
 */
public class CheckIn {
    @SerializedName("id")
    private String id;

    @SerializedName("locationId")
    private String locationId;

    @SerializedName("displayName")
    private String displayName;

    public final String getId() {
        return id;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
