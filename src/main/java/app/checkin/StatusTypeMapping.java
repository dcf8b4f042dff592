/*
 * Fills a table indexed by StatusType ordinal with case numbers: slot 1 gets 1, slot 0 gets 2,
 * slot 3 gets 3 and slot 4 gets 4, and other slots keep 0.
 */
package app.checkin;

import enums.StatusType;

public abstract class StatusTypeMapping {
    public static final int[] $SwitchMap$enums$StatusType;

    static {
        int[] mapping = new int[StatusType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$StatusType = mapping;
    }
}
