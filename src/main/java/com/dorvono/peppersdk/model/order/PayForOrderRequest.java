package com.dorvono.peppersdk.model.order;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Body for paying an order: payments, order-level adjustments and an optional split number, under
 * the JSON names shown.
 */
public class PayForOrderRequest {
    @SerializedName("adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;
    @SerializedName("payments")
    private final List<OrderPaymentBlock> payment;
    @SerializedName("splitNumber")
    private final Integer splitNumber;

    public PayForOrderRequest(Integer splitNumber, List<OrderPaymentBlock> payment, List<OrderRequestAdjustment> orderLevelAdjustments) {
        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}
