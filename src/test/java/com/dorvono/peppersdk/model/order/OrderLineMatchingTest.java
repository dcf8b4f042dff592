/*
 * Tests order-line matching and adjustment-type parsing in the order model. matchesProduct must
 * ignore modifier order, quantity and the fifth argument, yet tell apart other options, another
 * first argument and null. The adjustment type comes from its text regardless of case.
 */
package com.dorvono.peppersdk.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class OrderLineMatchingTest {

    private static OrderV4ItemModifier modifier(String id, String... optionIds) {
        ArrayList<OrderV4ItemModifierOption> options = new ArrayList<>();
        for (String optionId : optionIds) {
            // Every option repeats its id in the first two places and shares the other values, so
            // only the ids tell options apart.
            options.add(OrderV4ItemModifierOption.create(optionId, optionId, 0.5, 1, null, null));
        }
        return OrderV4ItemModifier.create(id, id, options, null);
    }

    @Test
    public void sameProductMatchesWhateverTheModifierOrderAndQuantity() {
        OrderV4Item first = OrderV4Item.createItem("drinks", "tea",
                Arrays.asList(modifier("milk", "oat"), modifier("size", "large")), 1, "r1", null);
        OrderV4Item second = OrderV4Item.createItem("drinks", "tea",
                Arrays.asList(modifier("size", "large"), modifier("milk", "oat")), 3, "r2", null);
        assertTrue(first.matchesProduct(second));

        OrderV4Item otherOption = OrderV4Item.createItem("drinks", "tea",
                Arrays.asList(modifier("milk", "soy"), modifier("size", "large")), 1, "r3", null);
        assertFalse(first.matchesProduct(otherOption));
        // Same modifiers, but food instead of drinks: no match.
        assertFalse(first.matchesProduct(OrderV4Item.createItem("food", "tea", first.getModifiers(), 1, "r4", null)));
        assertFalse(first.matchesProduct(null));
    }

    @Test
    public void adjustmentTypeIsReadFromTheTextIgnoringCase() {
        assertEquals(AdjustmentType.TIP, adjustment("tip").getAdjustmentType());
        assertEquals(AdjustmentType.DISCOUNT, adjustment("Discount").getAdjustmentType());
        // Text naming no known type, and null as well, gives UNDEFINED rather than failing.
        assertEquals(AdjustmentType.UNDEFINED, adjustment("REFUND").getAdjustmentType());
        assertEquals(AdjustmentType.UNDEFINED, adjustment(null).getAdjustmentType());
    }

    private static OrderV4Adjustment adjustment(String type) {
        // Only the sixth argument, the type text, differs between these adjustments.
        return new OrderV4Adjustment("a1", "u1", null, 1, "", type, 0, 1, 0, false, false, null, 0, 0);
    }
}
