/*
 * Maps MenuItemType ordinals to switch case numbers: ordinal 5 gives case 1, ordinal 3 gives case
 * 2, and every other ordinal stays 0, reaching the default branch.
 */
package app.factories;

import com.dorvono.peppersdk.model.order.MenuItemType;

public abstract class OrderSwitchMaps {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MenuItemType.values().length];
        try {
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
