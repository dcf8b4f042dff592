/*
 * Holds one order item: category and product ids and names, the chosen modifiers, quantity, cost,
 * reference and parent reference ids, prep time padding, claiming ids, deleted flag and note. All
 * fields are final. New items come from createItem, which sets only what a request supplies. To
 * change an existing item, call toBuilder, edit the fields on OrderV4ItemBuilder, then call build.
 * matchesProduct and equals both compare modifiers through modifiersMatch, which ignores their
 * order. getCost and isDeleted read missing values as 0.0 and false.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import json.JsonFieldName;


public class OrderV4Item implements Serializable, Cloneable {
    @JsonFieldName("categoryId")
    private final String categoryId;
    @JsonFieldName("categoryName")
    private final String categoryName;
    /**
     * Boxed so that a missing cost stays null; getCost converts null to 0.0.
     */
    @JsonFieldName("cost")
    private final Double cost;
    @JsonFieldName("deleted")
    private final Boolean deleted;
    @JsonFieldName("id")
    private final String id;
    @JsonFieldName("isClaimedBy")
    private final List<String> claimedBy;
    @JsonFieldName("modifiers")
    private final List<OrderV4ItemModifier> modifiers;
    @JsonFieldName("note")
    private final String note;
    @JsonFieldName("parentReferenceId")
    private final String parentReferenceId;
    @JsonFieldName("prepTimePadding")
    private final Integer prepTimePadding;
    @JsonFieldName("productId")
    private final String productId;
    @JsonFieldName("productName")
    private final String productName;
    @JsonFieldName("quantity")
    private final int quantity;
    @JsonFieldName("referenceId")
    private final String referenceId;

    /**
     * The raw List parameters and the ConstructorMarker, which is ignored, are passed straight to
     * the private constructor. The lists are stored by reference, not copied.
     */
    public OrderV4Item(String id, String categoryId, String categoryName, String productId, String productName, List list, Double cost, int quantity, String referenceId, String parentReferenceId, Integer prepTimePadding, List list2, Boolean deleted, String note, ConstructorMarker constructorMarker) {
        this(id, categoryId, categoryName, productId, productName, list, cost, quantity, referenceId, parentReferenceId, prepTimePadding, list2, deleted, note);
    }

    private OrderV4Item(String id, String categoryId, String categoryName, String productId, String productName, List<OrderV4ItemModifier> modifiers, Double cost, int quantity, String referenceId, String parentReferenceId, Integer prepTimePadding, List<String> claimedBy, Boolean deleted, String note) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productId = productId;
        this.productName = productName;
        this.modifiers = modifiers;
        this.cost = cost;
        this.quantity = quantity;
        this.referenceId = referenceId;
        this.parentReferenceId = parentReferenceId;
        this.prepTimePadding = prepTimePadding;
        this.claimedBy = claimedBy;
        this.deleted = deleted;
        this.note = note;
    }

    /**
     * Leaves id, both names, cost, prep padding, claimedBy, deleted and note null. For such an
     * item, getCost returns 0.0 and isDeleted returns false.
     */
    public static OrderV4Item createItem(String categoryId, String productId, List<OrderV4ItemModifier> modifiers, int quantity, String referenceId, String parentReferenceId) {
        return new OrderV4Item(null, categoryId, null, productId, null, modifiers, null, quantity, referenceId, parentReferenceId, null, null, null, null);
    }

    // Order-insensitive comparison of two modifier lists
    public static boolean modifiersMatch(List<OrderV4ItemModifier> first, List<OrderV4ItemModifier> second) {
        // The same list, or two nulls, match; a null never matches a non-null list. A size check
        // plus containsAll in both directions lets [A,B] match [B,A]. Counts are checked only
        // through the total size, so [A,A,B] also matches [A,B,B]. Elements are compared with
        // OrderV4ItemModifier.equals.
        return first == second || (first != null && second != null && first.size() == second.size() && first.containsAll(second) && second.containsAll(first));
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final List<String> getClaimedBy() {
        return this.claimedBy;
    }

    /**
     * A null cost, as on items from createItem, reads as 0.0.
     */
    public final double getCost() {
        Double cost = this.cost;
        if (cost != null) {
            return cost.doubleValue();
        }
        return 0.0d;
    }

    public final String getId() {
        return this.id;
    }

    public final List<OrderV4ItemModifier> getModifiers() {
        return this.modifiers;
    }

    public final String getParentReferenceId() {
        return this.parentReferenceId;
    }

    public final Integer getPrepTimePadding() {
        return this.prepTimePadding;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    /**
     * A null flag reads as false.
     */
    public final boolean isDeleted() {
        Boolean deleted = this.deleted;
        return deleted != null && deleted.booleanValue();
    }

    public final boolean matchesProduct(OrderV4Item orderV4Item) {
        if (this == orderV4Item) {
            return true;
        }
        // Compares only categoryId, productId and modifiers, ignoring quantity, ids, cost and
        // note. Two items for the same product whose modifiers are listed in another order
        // therefore match.
        return orderV4Item != null && Objects.equals(this.categoryId, orderV4Item.categoryId) && Objects.equals(this.productId, orderV4Item.productId) && modifiersMatch(this.modifiers, orderV4Item.modifiers);
    }

    /**
     * Copies every field, keeping nullable cost and deleted as they are. The modifiers and
     * claimedBy lists are shared with this item, so changing their contents through the builder
     * also changes this item.
     */
    public final OrderV4ItemBuilder toBuilder() {
        OrderV4ItemBuilder orderV4ItemBuilder = new OrderV4ItemBuilder();
        orderV4ItemBuilder.id = this.id;
        orderV4ItemBuilder.productId = this.productId;
        orderV4ItemBuilder.productName = this.productName;
        orderV4ItemBuilder.categoryId = this.categoryId;
        orderV4ItemBuilder.categoryName = this.categoryName;
        orderV4ItemBuilder.cost = this.cost;
        orderV4ItemBuilder.modifiers = this.modifiers;
        orderV4ItemBuilder.quantity = this.quantity;
        orderV4ItemBuilder.prepTimePadding = this.prepTimePadding;
        orderV4ItemBuilder.referenceId = this.referenceId;
        orderV4ItemBuilder.parentReferenceId = this.parentReferenceId;
        orderV4ItemBuilder.claimedBy = this.claimedBy;
        orderV4ItemBuilder.deleted = this.deleted;
        orderV4ItemBuilder.note = this.note;
        return orderV4ItemBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4Item orderV4Item = (OrderV4Item) obj;
        // Every field must match, except that modifiers go through modifiersMatch, so their order
        // is ignored.
        return !Objects.equals(orderV4Item.cost, this.cost) || this.quantity != orderV4Item.quantity || this.deleted != orderV4Item.deleted || !Objects.equals(this.claimedBy, orderV4Item.claimedBy) || !Objects.equals(this.id, orderV4Item.id) || !Objects.equals(this.categoryId, orderV4Item.categoryId) || !Objects.equals(this.categoryName, orderV4Item.categoryName) || !Objects.equals(this.productId, orderV4Item.productId) || !Objects.equals(this.productName, orderV4Item.productName) || !modifiersMatch(this.modifiers, orderV4Item.modifiers) || !Objects.equals(this.referenceId, orderV4Item.referenceId) || !Objects.equals(this.parentReferenceId, orderV4Item.parentReferenceId) || !Objects.equals(this.prepTimePadding, orderV4Item.prepTimePadding) || !Objects.equals(this.note, orderV4Item.note) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Modifier lists of equal size hash alike, because every OrderV4ItemModifier returns the
        // same hash. Reordered modifiers, which equals accepts, therefore leave this hash
        // unchanged.
        return Objects.hash(this.claimedBy, this.id, this.categoryId, this.categoryName, this.productId, this.productName, this.modifiers, this.cost, Integer.valueOf(this.quantity), this.deleted, this.parentReferenceId, this.referenceId, this.prepTimePadding, this.note);
    }
}
