/*
 * Builds a table sized to the Mode enum that turns Mode ordinals 0, 1 and 2 into case numbers 1, 2
 * and 3, leaving other slots 0.
 */
package app.checkout2;

import app.mode.Mode;

public abstract class ModeSwitchMap {
    // Maps Mode ordinals to switch case indices
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
