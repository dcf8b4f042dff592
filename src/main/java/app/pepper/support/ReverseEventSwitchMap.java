/*
 * Builds at class initialisation a second table from EventType ordinals, for a switch whose cases
 * follow a different order. Ordinals 0 to 2 get labels 1 to 3, then ordinal 11 gets 4, 10 gets 5
 * and 12 gets 6, and so on up to label 24. Ordinals 14 to 17 are never assigned and keep 0, so a
 * switch using this table sends those events to its default branch.
 */
package app.pepper.support;

/** Maps EventType ordinals to switch case labels. */
public abstract class ReverseEventSwitchMap {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$events$EventType;

    static {
        // Fixed indices reach 27, so this initialiser needs EventType to have at least 28
        // constants; the array length itself follows EventType.values().
        int[] is = new int[com.dorvono.peppersdk.model.events.EventType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[22] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[21] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[23] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[24] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[26] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[27] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[20] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[25] = 24;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after all stores; the array is still writable, so callers must not change
        // its entries.
        $SwitchMap$com$dorvono$peppersdk$model$events$EventType = is;
    }
}
