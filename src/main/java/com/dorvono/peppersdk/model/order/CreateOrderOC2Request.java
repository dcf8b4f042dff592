/*
 * Request body for creating an order. It bundles scenario, location, items, order-level
 * adjustments, payments, delivery location, note, pending order id and an optional time slot into
 * JSON-named fields. The constructor stores most arguments unchanged and derives only three
 * fields: the open flag, the scenario and the time slot.
 */
package com.dorvono.peppersdk.model.order;

import java.util.Date;
import java.util.List;
import json.JsonFieldName;


public class CreateOrderOC2Request {

    @JsonFieldName("isOpen")
    private final boolean isOpen;

    @JsonFieldName("scenario")
    private final String scenario;

    @JsonFieldName("locationId")
    private final String locationId;

    @JsonFieldName("items")
    private final List<OrderV4Item> items;

    @JsonFieldName("adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    @JsonFieldName("payments")
    private final List<OrderPaymentBlock> payments;

    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;

    @JsonFieldName("note")
    private final String notes;

    @JsonFieldName("pendingOrderId")
    private final Long pendingOrderId;

    @JsonFieldName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public CreateOrderOC2Request(OrderType type, String locationId,
                                 List<OrderV4Item> items, List<OrderRequestAdjustment> orderLevelAdjustments,
                                 List<OrderPaymentBlock> payments, String deliveryLocation,
                                 String notes, Long pendingOrderId,
                                 Date timeSlotStartDate, Date timeSlotEndDate) {
        // Always sent as not open; no constructor argument controls this flag.
        this.isOpen = false;
        // The scenario is stored as the type's label string, so a null type throws
        // NullPointerException here.
        this.scenario = type.label;
        this.locationId = locationId;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.payments = payments;
        this.deliveryLocation = deliveryLocation;
        this.notes = notes;
        this.pendingOrderId = pendingOrderId;
        // A slot is built only when both dates are given; passing just one date yields a null time
        // slot.
        if (timeSlotStartDate != null && timeSlotEndDate != null) {
            this.timeSlot = new OrderTimeSlot(timeSlotStartDate, timeSlotEndDate);
        } else {
            this.timeSlot = null;
        }
    }

}
