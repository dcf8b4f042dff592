/*
 * Holds one order adjustment read from JSON through @JsonFieldName: its ids, award, quantity,
 * value and tax amounts, allocation and deleted flags, and the payment it belongs to. The
 * constructor sets fourteen final fields. itemId, title and the four price fields are not final,
 * and nothing in this class assigns them. getAdjustmentType maps the raw type string onto
 * AdjustmentType. equals and hashCode use only the constructor's fields, so two adjustments that
 * differ only in item or price fields count as equal.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.Objects;
import json.JsonFieldName;


public class OrderV4Adjustment implements Serializable {
    @JsonFieldName("awardId")
    private final String awardId;
    @JsonFieldName("chargeDiscount")
    private final double chargeDiscount;
    @JsonFieldName("chargeDiscountTaxToAdd")
    private final double chargeDiscountTaxToAdd;
    @JsonFieldName("deleted")
    private final boolean deleted;
    @JsonFieldName("description")
    private final String description;
    @JsonFieldName("id")
    private final String id;
    @JsonFieldName("isAllocation")
    private final boolean isAllocation;
    @JsonFieldName("paymentId")
    private final String paymentId;
    @JsonFieldName("quantity")
    private final int quantity;
    @JsonFieldName("taxAdded")
    private final double taxAdded;
    @JsonFieldName("taxToAdd")
    private final double taxToAdd;
    @JsonFieldName("type")
    private final String type;
    @JsonFieldName("userId")
    private final String userId;
    @JsonFieldName("value")
    private final double value;
    /** The order item the award applies to. */
    @JsonFieldName("itemId")
    private String itemId;
    /** The award's name. */
    @JsonFieldName("title")
    private String title;
    /** The item's unit price, and the adjustment's total change to it. */
    @JsonFieldName("unitPrice")
    private double unitPrice;
    @JsonFieldName("priceAdjustment")
    private double priceAdjustment;
    /** The item's unit price of its modifiers, and the adjustment's total change to it. */
    @JsonFieldName("unitModifierPrice")
    private double unitModifierPrice;
    @JsonFieldName("modifierAdjustment")
    private double modifierAdjustment;

    /**
     * Takes its arguments in a different order from the field declarations. itemId, title and the
     * four price fields are not parameters, so they start as null or 0.0.
     */
    public OrderV4Adjustment(String id, String userId, String awardId, int quantity, String description, String type, double taxToAdd, double value, double taxAdded, boolean deleted, boolean isAllocation, String paymentId, double chargeDiscountTaxToAdd, double chargeDiscount) {
        this.id = id;
        this.userId = userId;
        this.awardId = awardId;
        this.quantity = quantity;
        this.description = description;
        this.type = type;
        this.taxToAdd = taxToAdd;
        this.value = value;
        this.taxAdded = taxAdded;
        this.deleted = deleted;
        this.isAllocation = isAllocation;
        this.paymentId = paymentId;
        this.chargeDiscountTaxToAdd = chargeDiscountTaxToAdd;
        this.chargeDiscount = chargeDiscount;
    }

    /**
     * Walks AdjustmentType in declaration order and returns the first kind whose label equals
     * type, ignoring case. For example, "tip" or "Tip" gives TIP. A null type or an unknown string
     * matches no label and falls through to UNDEFINED.
     */
    public final AdjustmentType getAdjustmentType() {
        String type = this.type;
        AdjustmentType[] values = AdjustmentType.values();
        for (int i = 0; i < values.length; i++) {
            AdjustmentType adjustmentType = values[i];
            if (adjustmentType.label.equalsIgnoreCase(type)) {
                return adjustmentType;
            }
        }
        return AdjustmentType.UNDEFINED;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getUnitPrice() {
        return this.unitPrice;
    }

    public final double getPriceAdjustment() {
        return this.priceAdjustment;
    }

    public final double getUnitModifierPrice() {
        return this.unitModifierPrice;
    }

    public final double getModifierAdjustment() {
        return this.modifierAdjustment;
    }

    public final String getAwardId() {
        return this.awardId;
    }

    public final double getChargeDiscount() {
        return this.chargeDiscount;
    }

    public final double getChargeDiscountTaxToAdd() {
        return this.chargeDiscountTaxToAdd;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final double getTaxToAdd() {
        return this.taxToAdd;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final double getValue() {
        return this.value;
    }

    public final boolean isAllocation() {
        return this.isAllocation;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4Adjustment orderV4Adjustment = (OrderV4Adjustment) obj;
        // Any single differing field makes this false. The doubles compare by bit pattern, as
        // Double.compare and Double.equals do, so NaN equals NaN while 0.0 and -0.0 differ.
        return !Objects.equals(Integer.valueOf(this.quantity), Integer.valueOf(orderV4Adjustment.quantity)) || Double.compare(orderV4Adjustment.taxToAdd, this.taxToAdd) != 0 || Double.compare(orderV4Adjustment.value, this.value) != 0 || Double.compare(orderV4Adjustment.taxAdded, this.taxAdded) != 0 || !Objects.equals(Boolean.valueOf(this.deleted), Boolean.valueOf(orderV4Adjustment.deleted)) || !Objects.equals(this.id, orderV4Adjustment.id) || !Objects.equals(this.userId, orderV4Adjustment.userId) || !Objects.equals(this.awardId, orderV4Adjustment.awardId) || !Objects.equals(this.description, orderV4Adjustment.description) || !Objects.equals(this.type, orderV4Adjustment.type) || !Objects.equals(Boolean.valueOf(this.isAllocation), Boolean.valueOf(orderV4Adjustment.isAllocation)) || !Objects.equals(this.paymentId, orderV4Adjustment.paymentId) || !Objects.equals(Double.valueOf(this.chargeDiscount), Double.valueOf(orderV4Adjustment.chargeDiscount)) || !Objects.equals(Double.valueOf(this.chargeDiscountTaxToAdd), Double.valueOf(orderV4Adjustment.chargeDiscountTaxToAdd)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares except isAllocation. Because equals checks a
        // superset of these fields, equal adjustments still get equal hashes.
        return Objects.hash(this.id, this.userId, this.awardId, Integer.valueOf(this.quantity), this.description, this.type, Double.valueOf(this.taxToAdd), Double.valueOf(this.value), Double.valueOf(this.taxAdded), Boolean.valueOf(this.deleted), this.paymentId, Double.valueOf(this.chargeDiscount), Double.valueOf(this.chargeDiscountTaxToAdd));
    }
}
