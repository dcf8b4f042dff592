/*
 * Immutable order snapshot read from JSON that extends OperationResult. It holds identity and
 * location, the scenario label, the open flag, pin and passphrase, users, items, adjustments,
 * payments, totals, time slot, split data, prep time and check id. The constructor assigns all
 * twenty-two fields as given, and create builds a minimal local order. Getters return the stored
 * references directly, several as raw List types, and some fields are exposed by two getters.
 * getScenario turns the stored label back into an OrderType.
 */
package com.dorvono.peppersdk.model.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import json.JsonFieldName;


/**
 * Top level object for order data
 */

public class OrderV4 extends com.dorvono.peppersdk.model.common.OperationResult implements Serializable {

    @JsonFieldName("id")
    private final String id;

    @JsonFieldName("primaryUserId")
    private final String primaryUserId;

    @JsonFieldName("locationId")
    private final String locationId;

    @JsonFieldName("deliveryLocation")
    private final String deliveryLocation;

    /**
     * Kept as the label string; getScenario maps it back to an OrderType.
     */
    @JsonFieldName("scenario")
    private final String scenario;

    @JsonFieldName("isOpen")
    private final boolean isOpen;

    @JsonFieldName("pin")
    private final String pin;

    @JsonFieldName("passphrase")
    private final String passphrase;

    @JsonFieldName("nonce")
    private final String nonce;

    @JsonFieldName("users")
    private final List<OrderUser> users;

    @JsonFieldName("items")
    private final List<OrderV4Item> orderItems;

    @JsonFieldName("adjustments")
    private final List<OrderV4Adjustment> adjustments;

    @JsonFieldName("createdAt")
    private final Date createdAt;

    @JsonFieldName("payments")
    private final List<OrderV4Payment> payments;

    @JsonFieldName("total")
    private final OrderTotals totals;

    @JsonFieldName("availableAdjustments")
    private final List<OrderV4Adjustment> availableOrderAdjustments;

    /**
     * Held as a String here, while the request bodies carry pendingOrderId as a Long.
     */
    @JsonFieldName("pendingOrderId")
    private final String pendingOrderId;

    @JsonFieldName("timeSlot")
    private final OrderTimeSlot orderTimeSlot;

    /**
     * Mapped from the JSON key "splitNumber", which differs from the field name.
     */
    @JsonFieldName("splitNumber")
    private final Integer splitCovers;

    @JsonFieldName("splitTotal")
    private final SplitTotals splitTotals;

    /**
     * Mapped from the JSON key "prepTimeMins"; it is an Integer, so it can be null.
     */
    @JsonFieldName("prepTimeMins")
    private final Integer prepTimePadding;

    @JsonFieldName("checkId")
    private final String checkId;

    public OrderV4(String id, String primaryUserId, String locationId, String deliveryLocation,
                   String scenario, boolean isOpen, String pin, String passphrase, String nonce,
                   List<OrderUser> users, List<OrderV4Item> orderItems, List<OrderV4Adjustment> adjustments,
                   Date createdAt, List<OrderV4Payment> payments, OrderTotals totals,
                   List<OrderV4Adjustment> availableOrderAdjustments, String pendingOrderId,
                   OrderTimeSlot orderTimeSlot, Integer splitCovers, SplitTotals splitTotals,
                   Integer prepTimePadding, String checkId) {
        this.id = id;
        this.primaryUserId = primaryUserId;
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
        this.scenario = scenario;
        this.isOpen = isOpen;
        this.pin = pin;
        this.passphrase = passphrase;
        this.nonce = nonce;
        this.users = users;
        this.orderItems = orderItems;
        this.adjustments = adjustments;
        this.createdAt = createdAt;
        this.payments = payments;
        this.totals = totals;
        this.availableOrderAdjustments = availableOrderAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.orderTimeSlot = orderTimeSlot;
        this.splitCovers = splitCovers;
        this.splitTotals = splitTotals;
        this.prepTimePadding = prepTimePadding;
        this.checkId = checkId;
    }

    /**
     * Builds an order from scenario, items, totals and location only. The scenario is stored as
     * its label, createdAt is set to the current time and isOpen is false; every other field,
     * including id, is null. The raw items list is stored without a copy. A null scenario throws
     * NullPointerException.
     */
    public static OrderV4 create(OrderType scenario, List items, OrderTotals totals, String locationId) {
        return new OrderV4(null, null, locationId, null, scenario.label, false, null, null, null,
                null, items, null, new Date(), null, totals, null, null, null, null, null, null, null);
    }

    public final List<OrderV4Adjustment> getAdjustments() {
        return this.adjustments;
    }

    /**
     * Returns the stored list as a raw List, or null when none was given.
     */
    public final List getAvailableOrderAdjustments() {
        return this.availableOrderAdjustments;
    }

    public final String getCheckId() {
        return this.checkId;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    /** The order's date: when it was created. */
    public final Date getDate() {
        return createdAt;
    }

    public final String getDeliveryLocation() {
        return this.deliveryLocation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    /**
     * Returns the same field as getItems, as a raw List.
     */
    public final List getOrderItems() {
        return orderItems;
    }

    /**
     * Scans OrderType.values() in order, and the first type with an equal label wins, so duplicate
     * labels resolve to the earlier constant.
     */
    public final OrderType getScenario() {
        // Match the stored scenario label; fall back to the default type if none matches
        for (OrderType type : OrderType.values()) {
            // TextUtils.equals treats two nulls as equal, so a null scenario matches only a type
            // whose label is null. An unknown label, or null when no label is null, falls through
            // to DEFAULT_TYPE.
            if (TextUtils.equals(scenario, type.label)) {
                return type;
            }
        }
        return OrderType.DEFAULT_TYPE;
    }

    /** The scenario, under the name the order screens read. */
    public final OrderType getOrderType() {
        return getScenario();
    }

    /** The order's lines, under the name the order screens read. */
    public final List<OrderV4Item> getItems() {
        return orderItems;
    }

    /** The time slot, under the name the order screens read. */
    public final OrderTimeSlot getTimeSlot() {
        return orderTimeSlot;
    }

    /**
     * Returns the same field as getTimeSlot.
     */
    public final OrderTimeSlot getOrderTimeSlot() {
        return this.orderTimeSlot;
    }

    public final String getPassphrase() {
        return this.passphrase;
    }

    /**
     * Returns the stored OrderV4Payment list as a raw List, without a copy.
     */
    public final List getPayments() {
        return payments;
    }

    public final String getPendingOrderId() {
        return this.pendingOrderId;
    }

    public final String getPin() {
        return this.pin;
    }

    public final Integer getPrepTimePadding() {
        return prepTimePadding;
    }

    public final String getPrimaryUserId() {
        return this.primaryUserId;
    }

    public final Integer getSplitCovers() {
        return this.splitCovers;
    }

    public final SplitTotals getSplitTotals() {
        return splitTotals;
    }

    public final OrderTotals getTotals() {
        return totals;
    }

    public final List getUsers() {
        return this.users;
    }

    public final boolean isOpen() {
        return isOpen;
    }

}
