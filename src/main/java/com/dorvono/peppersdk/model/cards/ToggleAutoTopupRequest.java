package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * Turns a card's automatic top-up on or off.
 */
public class ToggleAutoTopupRequest {
    @SerializedName("autoTopUp")
    private final AutoTopUp autoTopUp;

    public ToggleAutoTopupRequest(AutoTopUp autoTopUp) {
        this.autoTopUp = autoTopUp;
    }
}
