/*
 * Holds one option picked within a modifier: id, name, cost, quantity, externalId, sortOrder and
 * tax amounts. create describes an option fully, with a non-null cost. ofId sets only the id,
 * leaving cost and quantity null. The getters read a missing cost or tax as 0.0 and a missing
 * quantity as 1. equals and hashCode use only id, cost and quantity as stored, so a null and its
 * default value count as different.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.Objects;
import json.JsonFieldName;


public class OrderV4ItemModifierOption implements Serializable {
    @JsonFieldName("cost")
    private Double cost;
    @JsonFieldName("externalId")
    private String externalId;
    @JsonFieldName("id")
    private String id;
    @JsonFieldName("name")
    private String name;
    @JsonFieldName("quantity")
    private Integer quantity;
    public Integer sortOrder;
    @JsonFieldName("taxAdded")
    private Double taxAdded;
    @JsonFieldName("taxToAdd")
    private Double taxToAdd;

    public static OrderV4ItemModifierOption create(String id, String name, double cost, Integer quantity, String externalId, Integer sortOrder) {
        OrderV4ItemModifierOption orderV4ItemModifierOption = new OrderV4ItemModifierOption();
        orderV4ItemModifierOption.id = id;
        orderV4ItemModifierOption.name = name;
        orderV4ItemModifierOption.cost = Double.valueOf(cost);
        orderV4ItemModifierOption.externalId = externalId;
        orderV4ItemModifierOption.quantity = quantity;
        orderV4ItemModifierOption.sortOrder = sortOrder;
        return orderV4ItemModifierOption;
    }

    public static OrderV4ItemModifierOption ofId(String id) {
        OrderV4ItemModifierOption orderV4ItemModifierOption = new OrderV4ItemModifierOption();
        orderV4ItemModifierOption.id = id;
        return orderV4ItemModifierOption;
    }

    public final double getCost() {
        Double cost = this.cost;
        if (cost != null) {
            return cost.doubleValue();
        }
        return 0.0d;
    }

    /**
     * Returns externalId; this class has no separate category field.
     */
    public final String getCategoryId() {
        return this.externalId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * A null quantity, as on options from ofId, counts as 1.
     */
    public final int getQuantity() {
        Integer quantity = this.quantity;
        if (quantity != null) {
            return quantity.intValue();
        }
        return 1;
    }

    public final double getTaxToAdd() {
        Double taxToAdd = this.taxToAdd;
        if (taxToAdd != null) {
            return taxToAdd.doubleValue();
        }
        return 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4ItemModifierOption orderV4ItemModifierOption = (OrderV4ItemModifierOption) obj;
        // Name, externalId, sortOrder and the tax fields do not affect equality. ofId("a") equals
        // another ofId("a"), but not an option from create with id "a" and cost 0.0, because that
        // cost is 0.0 rather than null.
        return !Objects.equals(this.id, orderV4ItemModifierOption.id) || !Objects.equals(this.cost, orderV4ItemModifierOption.cost) || !Objects.equals(this.quantity, orderV4ItemModifierOption.quantity) ? false : true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.cost, this.quantity);
    }
}
