package app.util;

import java.text.NumberFormat;

/** Plain numbers for display, such as recalculated calories in the nutrition table. */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** value in the default locale with at most maxFractionDigits decimals and no trailing zeros. */
    public static String format(double value, int maxFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(maxFractionDigits);
        return format.format(value);
    }
}
