package com.dorvono.peppersdk.model.order;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Checkout query. splitCount goes out as "splits" and the claimed item ids as "itemIds", and
 * either may be null.
 */
public class GetOrderCheckoutInfo {

    @SerializedName("adjustments")
    private final List<OrderRequestAdjustment> adjustments;

    @SerializedName("splits")
    private final Integer splitCount;

    @SerializedName("itemIds")
    private final List<Long> claimedItems;

    public GetOrderCheckoutInfo(List<OrderRequestAdjustment> adjustments, Integer splitCount, List<Long> claimedItems) {
        this.adjustments = adjustments;
        this.splitCount = splitCount;
        this.claimedItems = claimedItems;
    }

}
