/*
 * Builds the JSON body of a gift: Gson writes the three final fields under their annotated keys,
 * so the values are fixed once the request is constructed.
 */
package com.dorvono.peppersdk.model.gift;

import com.google.gson.annotations.SerializedName;

/**
 * Gives a user's points to a cause.
 */
public class CreateGiftRequest {
    @SerializedName("causeId")
    private final String causeId;

    @SerializedName("userId")
    private final String userId;

    @SerializedName("points")
    private final int points;

    public CreateGiftRequest(String causeId, String userId, int points) {
        this.causeId = causeId;
        this.userId = userId;
        this.points = points;
    }
}
