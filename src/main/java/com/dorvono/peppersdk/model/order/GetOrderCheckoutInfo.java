/*
 * Request body carrying order adjustments, a split count and a list of item ids, serialized as
 * "adjustments", "splits" and "itemIds". The constructor stores each argument unchanged, nulls
 * included.
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;
import json.JsonFieldName;


public class GetOrderCheckoutInfo {

    @JsonFieldName("adjustments")
    private final List<OrderRequestAdjustment> adjustments;

    @JsonFieldName("splits")
    private final Integer splitCount;

    @JsonFieldName("itemIds")
    private final List<Long> claimedItems;

    public GetOrderCheckoutInfo(List<OrderRequestAdjustment> adjustments, Integer splitCount, List<Long> claimedItems) {
        this.adjustments = adjustments;
        this.splitCount = splitCount;
        this.claimedItems = claimedItems;
    }

}
