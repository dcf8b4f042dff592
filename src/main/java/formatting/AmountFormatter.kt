package formatting

import android.content.res.Resources
import app.checkout.CurrencyFormat

/** Formats money amounts for labels. */
object AmountFormatter {
    /** Two decimals in the region currency, as CurrencyFormat.format. */
    @JvmStatic
    fun format(resources: Resources, amount: Double): String = CurrencyFormat.format(resources, amount)
}
