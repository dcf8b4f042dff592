package app.checkin;

import tipping.TipScheme;

/** TipScheme ordinal to TipCalculator.formatAmount's case: 1 a currency amount, 2 a percentage. */
public final class TipSchemeSwitchMap {
    public static final int[] $SwitchMap$tipping$TipScheme;

    static {
        int[] map = new int[TipScheme.values().length];
        map[TipScheme.ABSOLUTE.ordinal()] = 1;
        map[TipScheme.PERCENTAGE.ordinal()] = 2;
        $SwitchMap$tipping$TipScheme = map;
    }

    private TipSchemeSwitchMap() {
    }
}
