/*
 * Immutable participant of an order: a record id, user id, numeric order id, primary and has-left
 * flags, first and last name, and the ids of the items this user claimed. Equality and hashing are
 * value-based over every field except the claimed item ids.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import json.JsonFieldName;


public class OrderUser implements Serializable {

    /**
     * Maps the JSON "id" key; userId is a separate field.
     */
    @JsonFieldName("id")
    private final String recordId;

    @JsonFieldName("userId")
    private final String userId;

    @JsonFieldName("orderId")
    private final int orderId;

    @JsonFieldName("isPrimary")
    private final boolean isPrimary;

    @JsonFieldName("hasLeft")
    private final boolean hasLeft;

    @JsonFieldName("firstName")
    private final String firstName;

    @JsonFieldName("lastName")
    private final String lastName;

    @JsonFieldName("claimedItemIds")
    private final List<String> claimedItemIds;

    public OrderUser(String recordId, String userId, int orderId, boolean isPrimary, boolean hasLeft,
                     String firstName, String lastName, List<String> claimedItemIds) {
        this.recordId = recordId;
        this.userId = userId;
        this.orderId = orderId;
        this.isPrimary = isPrimary;
        this.hasLeft = hasLeft;
        this.firstName = firstName;
        this.lastName = lastName;
        this.claimedItemIds = claimedItemIds;
    }

    /**
     * Returns the stored list itself as a raw List, so callers lose the String element type.
     */
    public final List getClaimedItemIds() {
        return claimedItemIds;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean hasLeft() {
        return hasLeft;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderUser orderUser = (OrderUser) o;
        // claimedItemIds is left out, so two users that differ only in claimed items compare
        // equal.
        return orderId == orderUser.orderId &&
                isPrimary == orderUser.isPrimary &&
                hasLeft == orderUser.hasLeft &&
                Objects.equals(recordId, orderUser.recordId) &&
                Objects.equals(userId, orderUser.userId) &&
                Objects.equals(firstName, orderUser.firstName) &&
                Objects.equals(lastName, orderUser.lastName);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal users always hash alike.
        return Objects.hash(recordId, userId, orderId, isPrimary, hasLeft, firstName, lastName);
    }

}
