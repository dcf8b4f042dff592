/*
 * Carries an optional open flag, delivery location and split count, serialized as isOpen,
 * deliveryLocation and splitNumber. The one-argument constructors set only the open flag or only
 * the split count and leave the other fields null.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class UpdateOrderRequest {
    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;
    @JsonFieldName("splitNumber")
    private final Integer splitCovers;
    @JsonFieldName("isOpen")
    private final Boolean open;

    public UpdateOrderRequest(Boolean open) {
        this(open, null, null);
    }

    public UpdateOrderRequest(Boolean open, String deliveryLocation, Integer splitCovers) {
        this.open = open;
        this.deliveryLocation = deliveryLocation;
        this.splitCovers = splitCovers;
    }

    public UpdateOrderRequest(Integer splitCovers) {
        this(null, null, splitCovers);
    }
}
