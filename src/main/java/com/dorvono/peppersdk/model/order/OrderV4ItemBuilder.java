/*
 * Mutable counterpart of OrderV4Item. toBuilder fills every public field from an item and callers
 * change the fields they need. build then passes all the fields to OrderV4Item's public
 * constructor with a null ConstructorMarker, producing a new item.
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;

public final class OrderV4ItemBuilder {
    public String categoryId;
    public String categoryName;
    public Double cost;
    public List<String> claimedBy;
    public Boolean deleted;
    public String id;
    public String note;
    public String parentReferenceId;
    public Integer prepTimePadding;
    public String productId;
    public String productName;
    public int quantity;
    public String referenceId;
    public List<OrderV4ItemModifier> modifiers;

    public final OrderV4Item build() {
        return new OrderV4Item(id, categoryId, categoryName, productId, productName, modifiers, cost, quantity, referenceId, parentReferenceId, prepTimePadding, claimedBy, deleted, note, null);
    }
}
