package app.factories;

import display.DisplayMode;

/**
 * Maps each DisplayMode ordinal to a case number; ordinals not listed stay 0.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$display$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$display$DisplayMode = map;
    }
}
