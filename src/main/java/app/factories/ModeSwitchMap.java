package app.factories;

import app.tabs.TabState;

/**
 * Maps each TabState ordinal to a case number of the carousel's measuring; ordinals not listed stay 0.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$display$DisplayMode;

    static {
        int[] map = new int[TabState.values().length];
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

    /** The same table under the name the carousel's measuring reads it by (by TabState ordinal). */
    public static final int[] tabStateMapping = $SwitchMap$display$DisplayMode;
}
