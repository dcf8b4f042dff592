package com.dorvono.peppersdk.model.order;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request for creating an order. It is always sent as a closed order.
 */
public class CreateOrderOC2Request {

    @SerializedName("isOpen")
    private final boolean isOpen;

    @SerializedName("scenario")
    private final String scenario;

    @SerializedName("locationId")
    private final String locationId;

    @SerializedName("items")
    private final List<OrderV4Item> items;

    @SerializedName("adjustments")
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    @SerializedName("payments")
    private final List<OrderPaymentBlock> payments;

    @SerializedName("deliveryLocation")
    private final String deliveryLocation;

    @SerializedName("note")
    private final String notes;

    @SerializedName("pendingOrderId")
    private final Long pendingOrderId;

    @SerializedName("timeSlot")
    private final OrderTimeSlot timeSlot;

    public CreateOrderOC2Request(OrderType type, String locationId,
                                 List<OrderV4Item> items, List<OrderRequestAdjustment> orderLevelAdjustments,
                                 List<OrderPaymentBlock> payments, String deliveryLocation,
                                 String notes, Long pendingOrderId,
                                 Date timeSlotStartDate, Date timeSlotEndDate) {
        // Fixed to false, so this request can never create an open order.
        this.isOpen = false;
        // Sends the type's label rather than the enum itself. A null type throws here.
        this.scenario = type.label;
        this.locationId = locationId;
        this.items = items;
        this.orderLevelAdjustments = orderLevelAdjustments;
        this.payments = payments;
        this.deliveryLocation = deliveryLocation;
        this.notes = notes;
        this.pendingOrderId = pendingOrderId;
        // A time slot is sent only when both ends are given. A lone start or end date is dropped
        // without notice.
        if (timeSlotStartDate != null && timeSlotEndDate != null) {
            this.timeSlot = new OrderTimeSlot(timeSlotStartDate, timeSlotEndDate);
        } else {
            this.timeSlot = null;
        }
    }

}
