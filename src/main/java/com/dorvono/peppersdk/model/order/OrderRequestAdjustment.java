/*
 * Order-level adjustment for requests, pairing an award id and quantity with an AdjustmentType and
 * a value. The constructor stores each argument unchanged, and every field can hold null.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class OrderRequestAdjustment {

    @JsonFieldName("awardId")
    private final String awardId;

    @JsonFieldName("quantity")
    private final Integer quantity;

    @JsonFieldName("type")
    private final AdjustmentType type;

    @JsonFieldName("value")
    private final Double value;

    public OrderRequestAdjustment(String awardId, Integer quantity, AdjustmentType type, Double value) {
        this.awardId = awardId;
        this.quantity = quantity;
        this.type = type;
        this.value = value;
    }

}
