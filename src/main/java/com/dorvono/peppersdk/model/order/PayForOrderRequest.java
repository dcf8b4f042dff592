/*
 * Carries payment blocks, order-level adjustments and a split number under the JSON names
 * payments, adjustments and splitNumber. All three are final, set by the constructor, and have no
 * getters.
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;
import json.JsonFieldName;


public class PayForOrderRequest {
    @JsonFieldName("adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;
    @JsonFieldName("payments")
    private final List<OrderPaymentBlock> payment;
    @JsonFieldName("splitNumber")
    private final Integer splitNumber;

    public PayForOrderRequest(Integer splitNumber, List<OrderPaymentBlock> payment, List<OrderRequestAdjustment> orderLevelAdjustments) {
        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}
