/*
 * Builds, once at class load, a table from LocationType ordinal to a case number: ordinals 2, 8,
 * 1, 3 and 9 map to 1 through 5, and every other ordinal stays 0.
 */
package app.location.details;

import model.LocationType;

// maps LocationType ordinals to switch case labels
public abstract class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$model$LocationType;

    static {
        // The table is sized from the enum's current number of values.
        int[] iArr = new int[LocationType.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[8] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[9] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$LocationType = iArr;
    }
}
