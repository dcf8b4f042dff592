/*
 * Request body for calculating an order. It holds scenario, items, order-level adjustments,
 * pending order id, delivery location and an optional time slot. The constructor stores references
 * as given and derives only the time slot from two dates.
 */
package com.dorvono.peppersdk.model.order;

import java.util.Date;
import java.util.List;
import json.JsonFieldName;


public class OrderCalculationRequest {

    /**
     * Stored as the OrderType itself rather than its label string, unlike CreateOrderOC2Request.
     */
    @JsonFieldName("scenario")
    private final OrderType scenario;

    @JsonFieldName("items")
    private final List<OrderV4Item> items;

    @JsonFieldName("adjustments")
    private final List<OrderV4Adjustment> orderLevelAdjustments;

    @JsonFieldName("pendingOrderId")
    private final Long pendingOrderId;

    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;

    @JsonFieldName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public OrderCalculationRequest(OrderType scenario, List<OrderV4Item> items,
                                   List<OrderV4Adjustment> orderLevelAdjustments, Long pendingOrderId,
                                   String deliveryLocation, Date timeSlotStartDate, Date timeSlotEndDate) {
        this.scenario = scenario;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.deliveryLocation = deliveryLocation;
        // Both dates must be non-null to build a slot; otherwise the field is null.
        if (timeSlotStartDate != null && timeSlotEndDate != null) {
            this.timeSlot = new OrderTimeSlot(timeSlotStartDate, timeSlotEndDate);
        } else {
            this.timeSlot = null;
        }
    }

}
