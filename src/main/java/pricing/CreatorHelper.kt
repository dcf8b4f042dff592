package pricing

import android.content.res.Resources
import app.checkout.CurrencyFormat

/** Formats the anchor screen's prices (the plan price, the payment settings' amount) for its dialogs. */
object CreatorHelper {
    /** Two decimals in the region currency, as CurrencyFormat.format. */
    @JvmStatic
    fun format(resources: Resources, amount: Number): String = CurrencyFormat.format(resources, amount.toDouble())
}
