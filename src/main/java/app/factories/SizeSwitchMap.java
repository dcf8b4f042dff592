/*
 * Builds, once when the class is initialized, a table indexed by EnumOrdinals.values(2) ordinals
 * that gives case numbers: ordinal 1 maps to 1, ordinal 0 to 2, and any other ordinal to 0.
 */
package app.factories;

import enums.EnumOrdinals;

public abstract class SizeSwitchMap {
    public static final int[] switchMap;

    static {
        int[] sizes = new int[EnumOrdinals.values(3).length];
        try {
            sizes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] pairs = new int[EnumOrdinals.values(2).length];
        try {
            pairs[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pairs[0] = 2;
        } catch (NoSuchFieldError e) {}
        switchMap = pairs;
    }
}
