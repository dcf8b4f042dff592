/*
 * Holds a modifier chosen for an order item: id, name, externalId, its options and an untyped
 * sub-modifier list. create copies the given lists into new ArrayLists and leaves externalId null.
 * equals tries options first, then sub-modifiers, then identity fields. OrderV4Item relies on this
 * equals through containsAll and on the constant hash through List.hashCode.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonFieldName;


public class OrderV4ItemModifier implements Serializable {
    @JsonFieldName("externalId")
    private String externalId;
    @JsonFieldName("id")
    private String id;
    @JsonFieldName("name")
    private String name;
    @JsonFieldName("options")
    private List<OrderV4ItemModifierOption> options;
    public ArrayList subModifiers;

    public static OrderV4ItemModifier create(String id, String name, ArrayList<OrderV4ItemModifierOption> options, ArrayList subModifiers) {
        OrderV4ItemModifier orderV4ItemModifier = new OrderV4ItemModifier();
        orderV4ItemModifier.id = id;
        orderV4ItemModifier.name = name;
        orderV4ItemModifier.externalId = null;
        // The copies mean later changes to the caller's lists do not reach this modifier; a null
        // argument stays null.
        orderV4ItemModifier.options = options != null ? new ArrayList(options) : null;
        orderV4ItemModifier.subModifiers = subModifiers != null ? new ArrayList(subModifiers) : null;
        return orderV4ItemModifier;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<OrderV4ItemModifierOption> getOptions() {
        return this.options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderV4ItemModifier orderV4ItemModifier = (OrderV4ItemModifier) obj;
        // When both sides carry options (or sub-modifiers), those alone decide equality
        List<OrderV4ItemModifierOption> options = this.options;
        // Options decide only when both sides are non-empty. List.equals is order-sensitive, so
        // the same options in another order make two modifiers unequal. If one side has options
        // [X] and the other has none, comparison falls through to sub-modifiers.
        if (options != null && !options.isEmpty()) {
            List<OrderV4ItemModifierOption> otherOptions = orderV4ItemModifier.options;
            if (otherOptions != null && !otherOptions.isEmpty()) {
                return Objects.equals(this.options, orderV4ItemModifier.options);
            }
        }
        ArrayList subModifiers = this.subModifiers;
        if (subModifiers != null && !subModifiers.isEmpty()) {
            ArrayList otherSubModifiers = orderV4ItemModifier.subModifiers;
            if (otherSubModifiers != null && !otherSubModifiers.isEmpty()) {
                return Objects.equals(this.subModifiers, orderV4ItemModifier.subModifiers);
            }
        }
        // Reached when neither options nor sub-modifiers are non-empty on both sides; then id,
        // name and externalId must all match.
        return !Objects.equals(this.id, orderV4ItemModifier.id) || !Objects.equals(this.name, orderV4ItemModifier.name) || !Objects.equals(this.externalId, orderV4ItemModifier.externalId) ? false : true;
    }

    @Override
    public final int hashCode() {
        // equals may match modifiers on options alone or on id, name and externalId alone, so
        // no field can feed the hash without letting equal modifiers hash differently.
        return OrderV4ItemModifier.class.hashCode();
    }
}
