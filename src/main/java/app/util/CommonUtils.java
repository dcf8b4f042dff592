package app.util;

import app.checkout.CurrencyFormat;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Price formatting and subscribing as the shared lambdas call them.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Two decimals in the given currency (an ISO 4217 code), through the app's shared currency
     * formatter (half-even rounding): 3.5 in GBP gives £3.50. An unknown code throws.
     */
    public static String formatPrice(Number price, String currency) {
        NumberFormat format = CurrencyFormat.currencyFormatter;
        format.setCurrency(Currency.getInstance(currency));
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(price);
    }

    /** Runs action when completable completes; the Disposable cancels the wait. */
    public static Disposable subscribeAction(Completable completable, Action action) {
        return completable.subscribe(action);
    }

    public static boolean isGetContextFixDisabled(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static void throwUninitializedProperty(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }
}
