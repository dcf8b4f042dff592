/*
 * Holds three lookup tables that turn an enum value's ordinal into a dense case number for switch
 * statements such as the ones in HomePresenter.bindItem. Each table is sized to its enum's current
 * value count. Any ordinal never assigned stays 0, which matches no case and lands in the default
 * branch. Every store sits in its own try that ignores NoSuchFieldError, so a failure on one entry
 * leaves the rest set.
 */
package app.factories;

import items.ItemAction;
import items.ItemType;

public abstract class ModuleSwitchMaps {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // ItemType table for bindItem. Ordinal 6 gives 1, which bindItem has no case for, so that
        // type gets no listener; ordinal 0 gives 2, the action-driven branch. Ordinals 1 to 5 and
        // 7 give 4, 3, 5, 7, 6 and 8. Ordinal 9 gives 13, and ordinals 10 to 17 give 9 to 12 and
        // then 14 to 17. Ordinal 8 is never set.
        int[] iArr = new int[ItemType.values().length];
        try {
            iArr[6] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[4] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[10] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[11] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[12] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[13] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[9] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[14] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[15] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[16] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[17] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        $EnumSwitchMapping$0 = iArr;
        // ItemAction table for bindItem's action branch. Ordinal 4 gives 1, ordinal 1 gives 2 (the
        // location action) and ordinal 0 gives 3 (the link-based listener). Ordinals 2 and 3 give
        // 4 and 5, and 6 to 15 keep their own number. Ordinal 5 is never set, so that action
        // yields no listener.
        int[] iArr2 = new int[ItemAction.values().length];
        try {
            iArr2[4] = 1;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr2[0] = 3;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            iArr2[2] = 4;
        } catch (NoSuchFieldError unused21) {
        }
        try {
            iArr2[3] = 5;
        } catch (NoSuchFieldError unused22) {
        }
        try {
            iArr2[6] = 6;
        } catch (NoSuchFieldError unused23) {
        }
        try {
            iArr2[7] = 7;
        } catch (NoSuchFieldError unused24) {
        }
        try {
            iArr2[8] = 8;
        } catch (NoSuchFieldError unused25) {
        }
        try {
            iArr2[9] = 9;
        } catch (NoSuchFieldError unused26) {
        }
        try {
            iArr2[10] = 10;
        } catch (NoSuchFieldError unused27) {
        }
        try {
            iArr2[11] = 11;
        } catch (NoSuchFieldError unused28) {
        }
        try {
            iArr2[12] = 12;
        } catch (NoSuchFieldError unused29) {
        }
        try {
            iArr2[13] = 13;
        } catch (NoSuchFieldError unused30) {
        }
        try {
            iArr2[14] = 14;
        } catch (NoSuchFieldError unused31) {
        }
        try {
            iArr2[15] = 15;
        } catch (NoSuchFieldError unused32) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // Third table, sized by EnumOrdinals.values(5): ordinals 1, 0, 3 and 4 give 1 to 4, and
        // ordinal 2 stays 0.
        int[] iArr3 = new int[enums.EnumOrdinals.values(5).length];
        try {
            iArr3[1] = 1;
        } catch (NoSuchFieldError unused33) {
        }
        try {
            iArr3[0] = 2;
        } catch (NoSuchFieldError unused34) {
        }
        try {
            iArr3[3] = 3;
        } catch (NoSuchFieldError unused35) {
        }
        try {
            iArr3[4] = 4;
        } catch (NoSuchFieldError unused36) {
        }
        $EnumSwitchMapping$2 = iArr3;
    }
}
