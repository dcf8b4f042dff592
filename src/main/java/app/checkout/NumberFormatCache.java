/*
 * Formats decimals with a lazily created, shared NumberFormat from ConstantFactory. percentFormat
 * and formatter are the same Lazy.
 */
package app.checkout;

import java.text.NumberFormat;

import app.factories.ConstantFactory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class NumberFormatCache {
    public static final Lazy percentFormat = LazyKt.lazy(ConstantFactory.numberFormatProvider);
    public static final Lazy formatter = percentFormat;

    /**
     * Synchronized because setting the fraction digits and formatting are two steps on a shared
     * instance; another caller in between could change the digits. With i=0 no fraction digits are
     * shown.
     */
    public static synchronized String formatDecimal(double d, int i) {
        Lazy lazyValue = percentFormat;
        ((NumberFormat) lazyValue.getValue()).setMaximumFractionDigits(i);
        String format = ((NumberFormat) lazyValue.getValue()).format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String format(double d, int i) {
        return formatDecimal(d, i);
    }
}
