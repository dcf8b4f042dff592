/*
 * Fills, once when the class is initialized, a table from DisplayMode ordinals to case numbers: 2
 * gives 1, 6 gives 2, 0 gives 3, 1 gives 4, 5 gives 5, and every other ordinal stays 0.
 */
package app.factories;

import display.DisplayMode;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$display$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$display$DisplayMode = map;
    }
}
