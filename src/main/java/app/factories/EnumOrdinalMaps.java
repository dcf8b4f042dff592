/*
 * Holds lookup tables, filled once when the class loads, that turn enum ordinals into small case
 * numbers for switch statements. A zero entry means that ordinal has no case.
 */
package app.factories;

import items.ItemType;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$app$actions$ItemType;
    public static final int[] orderTypeIndex;
    /** The award views by award type code: 1 the card view, 2 the score view. */
    public static final int[] awardTypes;

    static {
        // Sized to the number of ItemType constants. Ordinals 1, 3, 2, 12 and 13 map to cases 1 to
        // 5 in that order, for example ordinal 12 to case 4, and every other ordinal stays 0.
        int[] itemTypes = new int[ItemType.values().length];
        try {
            itemTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[12] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[13] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$actions$ItemType = itemTypes;
        // Ordinal 3 maps to case 1 and ordinal 2 to case 2. All other entries stay 0.
        int[] orderTypes = new int[animation.RequestType.values(5).length];
        try {
            orderTypes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        orderTypeIndex = orderTypes;
        // Both fields reference the same array object, so a write through either field is seen
        // through the other.
        awardTypes = orderTypes;
    }
}
