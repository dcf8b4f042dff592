package pricing

import android.content.res.Resources
import app.checkout.CurrencyFormat

/** Formats product prices for labels. */
object PriceFormatter {
    /** Two decimals in the region currency, as CurrencyFormat.formatCurrencyCents. */
    @JvmStatic
    fun format(resources: Resources, price: Double): String = CurrencyFormat.formatCurrencyCents(resources, price)
}
