package app.checkin;

import com.dorvono.peppersdk.model.order.OrderType;

// Ordinal-to-case tables used by switch statements over these enums
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$dorvono$peppersdk$model$order$OrderType;

    static {
        // Sized from the current enum count and indexed by ordinal, with values as case numbers.
        // Ordinals left at 0 match no case, so they go to the default branch.
        int[] orderTypeMap = new int[OrderType.values().length];
        try {
            // Each store has its own try. A missing enum constant then skips only that entry, not
            // the whole table.
            orderTypeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderTypeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorvono$peppersdk$model$order$OrderType = orderTypeMap;
        // The order stage enum this second table indexes is not in the program, and nothing reads
        // the table; it is sized for the six ordinals it fills.
        int[] stageMap = new int[6];
        try {
            stageMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[0] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
