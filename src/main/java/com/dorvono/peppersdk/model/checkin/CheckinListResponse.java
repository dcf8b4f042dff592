/*
 * Wraps the JSON array under "checkIns" as CheckIn objects; null, not empty, when that key is
 * absent.
 */
package com.dorvono.peppersdk.model.checkin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current check-ins, newest first.
 */
public class CheckinListResponse {
    @SerializedName("checkIns")
    private List<CheckIn> checkIns;

    public final List<CheckIn> getCheckIns() {
        return checkIns;
    }
}
