/*
 * Maps TabState ordinals to switch case numbers: ordinal 3 gives 1, 4 gives 2, 1 gives 3 and 0
 * gives 4. Ordinal 2 and any later one stay 0 and reach a switch's default. tabStateMapping is the
 * same array object, so both names read one table.
 */
package app.factories;

import app.tabs.TabState;

public abstract class TabStateSwitchMaps {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TabState.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }

    /** The same table under the name the carousel's adapter choice reads it by. */
    public static final int[] tabStateMapping = $EnumSwitchMapping$0;
}
