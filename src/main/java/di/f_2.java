package di;

import android.content.res.Resources;

import app.checkout.CurrencyFormat;

/** The first commit's name for the price formatting of {@link CurrencyFormat}. */
public final class f_2 {
    private f_2() {
    }

    /** A price in the region's currency, with two decimals. */
    public static String b(Resources resources, double price) {
        return CurrencyFormat.formatCurrencyCents(resources, price);
    }
}
