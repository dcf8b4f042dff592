package app.checkout;

import java.text.NumberFormat;

import app.factories.ConstantFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class NumberFormatCache {
    public static final vk.m_2 percentFormat = LazyKt.lazy(ConstantFactory.numberFormatProvider);

    /**
     * i sets the maximum fraction digits. The value stays set on the shared formatter after this
     * call.
     */
    public static String formatDecimal(double d, int i) {
        vk.m_2 lazyValue = percentFormat;
        ((NumberFormat) lazyValue.getValue()).setMaximumFractionDigits(i);
        String format = ((NumberFormat) lazyValue.getValue()).format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
