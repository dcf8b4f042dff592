package app.checkout;

import com.google.android.gms.internal.measurement.g3_2;

import java.text.NumberFormat;

import app.factories.ConstantFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberFormatCache {
    public static final vk.m_2 percentFormat = g3_2.G(ConstantFactory.numberFormatProvider);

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
