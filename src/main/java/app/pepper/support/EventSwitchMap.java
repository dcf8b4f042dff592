/*
 * Builds, once at class initialisation, a table from EventType ordinals to case numbers for a
 * switch over EventType. Each ordinal i from 0 to 27 gets label i + 1, so ordinal 0 selects case 1
 * and ordinal 27 selects case 28. The array length follows EventType.values(). Any ordinal past 27
 * keeps 0, which a switch reads as no matching case, so it goes to default.
 */
package app.pepper.support;

/** Maps EventType ordinals to switch case labels. */
public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$events$EventType;

    static {
        // The stores below write fixed indices up to 27, so EventType must have at least 28
        // constants for this initialiser to finish.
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
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[27] = 28;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after all entries are set; the array itself stays writable, so callers
        // must not change its entries.
        $SwitchMap$com$dorvono$peppersdk$model$events$EventType = is;
    }
}
