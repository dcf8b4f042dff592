package app.mode;

import app.stamps.RewardMode;

/** The stamp card's modes (earn, burn, help), under the name the mode switch table reads them by. */
public final class Mode {
    private Mode() {
    }

    /** RewardMode's values, in their order. */
    public static RewardMode[] values() {
        return RewardMode.values();
    }
}
