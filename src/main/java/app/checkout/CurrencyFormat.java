/*
 * Formats amounts as currency strings through one static NumberFormat, built from the default
 * locale when the class loads and set to half-even rounding. Each formatting method first sets the
 * currency and the fraction digits on that shared instance and then formats, so nothing an earlier
 * call set carries over into the result. The currency comes either from the region resource or
 * from the tenant config's code. The remaining methods are aliases that end in formatCurrencyCents
 * or getCurrencyCode.
 */
package app.checkout;

import android.content.res.Resources;

import com.elnono.tenants.itsu.R;

import app.checkin.TenantConfig;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;

public abstract class CurrencyFormat {
    public static final NumberFormat currencyFormatter;

    static {
        NumberFormat instance = NumberFormat.getCurrencyInstance();
        // Half-even rounds ties to the even digit: at two decimals 0.125 gives 0.12 and 0.375
        // gives 0.38.
        instance.setRoundingMode(RoundingMode.HALF_EVEN);
        currencyFormatter = instance;
    }

    /** The shared formatter, under the name the balance views read it by. */
    public static final NumberFormat numberFormat = currencyFormatter;

    public static final String formatCurrencyWhole(Resources resources, double d) {
        String string = resources.getString(R.string.region_currencyCode);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An unknown currency code in the resource makes Currency.getInstance throw
        // IllegalArgumentException.
        Currency instance = Currency.getInstance(string);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        NumberFormat numberFormat = currencyFormatter;
        numberFormat.setCurrency(instance);
        numberFormat.setMinimumFractionDigits(2);
        // A maximum below the current minimum also lowers the minimum, so this leaves zero
        // decimals and rounds to a whole amount: 2.5 gives 2, and 3.5 gives 4.
        numberFormat.setMaximumFractionDigits(0);
        String format = numberFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatCurrencyCents(Resources resources, double d) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.region_currencyCode);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Currency instance = Currency.getInstance(string);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        NumberFormat numberFormat = currencyFormatter;
        numberFormat.setCurrency(instance);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        String format = numberFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Two decimals in the tenant config's currency, as getCurrencyCode.
     */
    public static String formatCurrencyCents(TenantConfig tenantConfig, double d) {
        return getCurrencyCode(tenantConfig, d);
    }

    /** formatCurrencyCents in the region currency, under the name the balance and action screens call it by. */
    public static String format(Resources resources, double d) {
        return formatCurrencyCents(resources, d);
    }

    /** formatCurrencyCents in the tenant config's currency, under the name the balance screens call it by. */
    public static String format(TenantConfig tenantConfig, double d) {
        return formatCurrencyCents(tenantConfig, d);
    }

    /** formatCurrencyCents in the tenant config's currency, under the name the checkout calls it by. */
    public static String formatAmount(TenantConfig tenantConfig, double d) {
        return formatCurrencyCents(tenantConfig, d);
    }

    /**
     * Returns the formatted amount, not a code. The tenant config's currency code picks the
     * currency, and the amount always shows exactly two decimals, so 7 becomes 7.00 in that
     * currency.
     */
    public static String getCurrencyCode(TenantConfig tenantConfig, double d) {
        Currency instance = Currency.getInstance(tenantConfig.getCurrencyCode());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        NumberFormat numberFormat = currencyFormatter;
        numberFormat.setCurrency(instance);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        String format = numberFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
