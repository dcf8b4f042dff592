/*
 * Lookup table translating LoginType ordinals to switch labels: ordinal 0 gives 1, ordinal 1 gives
 * 2, and any further ordinal gives 0.
 */
package app.checkin;

import login.LoginType;

public abstract class LoginTypeSwitchMap {
    // Maps LoginType ordinals to switch case labels.
    public static final int[] $SwitchMap$login$LoginType;

    static {
        int[] is = new int[LoginType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$login$LoginType = is;
    }
}
