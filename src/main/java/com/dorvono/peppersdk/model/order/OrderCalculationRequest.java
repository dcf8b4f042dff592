package com.dorvono.peppersdk.model.order;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request for pricing an order. Unlike CreateOrderOC2Request, the scenario field holds the
 * OrderType itself rather than its label.
 */
public class OrderCalculationRequest {

    @SerializedName("scenario")
    private final OrderType scenario;

    @SerializedName("items")
    private final List<OrderV4Item> items;

    @SerializedName("adjustments")
    private final List<OrderV4Adjustment> orderLevelAdjustments;

    @SerializedName("pendingOrderId")
    private final Long pendingOrderId;

    @SerializedName("deliveryLocation")
    private final String deliveryLocation;

    @SerializedName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public OrderCalculationRequest(OrderType scenario, List<OrderV4Item> items,
                                   List<OrderV4Adjustment> orderLevelAdjustments, Long pendingOrderId,
                                   String deliveryLocation, Date timeSlotStartDate, Date timeSlotEndDate) {
        this.scenario = scenario;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.deliveryLocation = deliveryLocation;
        // As in order creation, the time slot is sent only when both dates are non-null.
        if (timeSlotStartDate != null && timeSlotEndDate != null) {
            this.timeSlot = new OrderTimeSlot(timeSlotStartDate, timeSlotEndDate);
        } else {
            this.timeSlot = null;
        }
    }

}
