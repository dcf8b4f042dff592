package app.format

import app.util.CommonUtils

/** Amounts of money as the dialogs show them. */
object CurrencyFormatter {
    /** Two decimals in the currency (an ISO 4217 code), as CommonUtils.formatPrice: 3.5 in GBP gives £3.50. */
    @JvmStatic
    fun format(currency: String, amount: Double): String = CommonUtils.formatPrice(amount, currency)
}
