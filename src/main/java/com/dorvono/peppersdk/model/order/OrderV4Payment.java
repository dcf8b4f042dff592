/*
 * Holds one payment against an order: amount, currency code, completion time, covered item ids,
 * remaining balance, optional gift card auth, deleted flag, payer id and a type string. All fields
 * are final and set by the constructor. getPaymentType turns the type string into an int code by
 * checking it against RxUtils.label for each code in RequestType.values(7).
 */
package com.dorvono.peppersdk.model.order;

import util.RxUtils;
import animation.RequestType;

import java.io.Serializable;
import java.util.List;
import json.JsonFieldName;


public class OrderV4Payment implements Serializable {
    @JsonFieldName("amount")
    private final double amount;
    @JsonFieldName("auth")
    private final PaymentAuth paymentAuth;
    @JsonFieldName("currencyCode")
    private final String currencyCode;
    @JsonFieldName("completedAt")
    private final String completedAtDate;
    @JsonFieldName("deleted")
    private final boolean deleted;
    @JsonFieldName("id")
    private final String id;
    @JsonFieldName("itemIds")
    private final List<String> itemIds;
    @JsonFieldName("remainingBalance")
    private final Double remainingBalance;
    @JsonFieldName("type")
    private final String paymentType;
    @JsonFieldName("userId")
    private final String userId;

    /**
     * Serialized under "auth"; it carries only a gift card number and has no getter.
     */
    public static class PaymentAuth implements Serializable {
        @JsonFieldName("giftCardNumber")
        private final String giftCardNumber;

        public PaymentAuth(String giftCardNumber) {
            this.giftCardNumber = giftCardNumber;
        }
    }

    public OrderV4Payment(String id, String userId, String paymentType, List<String> itemIds, String currencyCode, double amount, boolean deleted, Double remainingBalance, PaymentAuth paymentAuth, String completedAtDate) {
        this.id = id;
        this.userId = userId;
        this.paymentType = paymentType;
        this.itemIds = itemIds;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.deleted = deleted;
        this.remainingBalance = remainingBalance;
        this.paymentAuth = paymentAuth;
        this.completedAtDate = completedAtDate;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getItemIds() {
        return this.itemIds;
    }

    /**
     * Returns the first code, in the order RequestType.values(7) yields them, whose label equals
     * paymentType ignoring case. A null paymentType matches no label.
     */
    public final int getPaymentType() {
        String paymentType = this.paymentType;
        for (int i : RequestType.values(7)) {
            if (RxUtils.label(i).equalsIgnoreCase(paymentType)) {
                return i;
            }
        }
        // No matching type: fall back to type 3
        return 3;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
}
