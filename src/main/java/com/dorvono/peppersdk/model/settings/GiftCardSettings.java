package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Gift card settings: whether a gift card's balance may also pay the tip.
 */
public class GiftCardSettings {
    @SerializedName("tipIncluded")
    private boolean tipIncluded;

    public final boolean isTipIncluded() {
        return tipIncluded;
    }

    /** The same flag, under the name the order totals read. */
    public final boolean getCanPayTip() {
        return tipIncluded;
    }
}
