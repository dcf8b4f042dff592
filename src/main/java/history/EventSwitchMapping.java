/*
 * Holds a switch lookup table sized to the EventType constant count. Two positions get case labels
 * 1 and 2, and every other entry stays 0.
 */
package history;

public abstract class EventSwitchMapping {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$events$EventType;

    static {
        int[] mapping = new int[com.dorvono.peppersdk.model.events.EventType.values().length];
        try {
            mapping[22] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorvono$peppersdk$model$events$EventType = mapping;
    }
}
