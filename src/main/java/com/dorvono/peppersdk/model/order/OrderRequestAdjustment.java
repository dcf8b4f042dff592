package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.SerializedName;

/**
 * One order-level adjustment in a request. Every field is nullable, including the value.
 */
public class OrderRequestAdjustment {

    @SerializedName("awardId")
    private final String awardId;

    @SerializedName("quantity")
    private final Integer quantity;

    @SerializedName("type")
    private final AdjustmentType type;

    @SerializedName("value")
    private final Double value;

    public OrderRequestAdjustment(String awardId, Integer quantity, AdjustmentType type, Double value) {
        this.awardId = awardId;
        this.quantity = quantity;
        this.type = type;
        this.value = value;
    }

}
