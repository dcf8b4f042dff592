package com.dorvono.peppersdk.model.cards;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A card's automatic top-up: when on, the balance is topped up by the amount whenever it falls
 * below the threshold.
 */
public class AutoTopUp implements Serializable {
    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("threshold")
    private final int threshold;

    @SerializedName("amount")
    private final int amount;

    public AutoTopUp(boolean enabled, int threshold, int amount) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.amount = amount;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
