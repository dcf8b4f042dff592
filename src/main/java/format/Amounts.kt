package format

import android.content.Context
import android.content.res.Resources
import app.checkout.CurrencyFormat
import java.text.NumberFormat

/** A price in the region's currency, with two decimals. */
fun formatPrice(resources: Resources, price: Double): String = CurrencyFormat.formatCurrencyCents(resources, price)

fun formatPrice(context: Context?, price: Double): String = formatPrice(requireNotNull(context).resources, price)

/** A number with at most [maxFractionDigits] decimals, e.g. 412.5 with 3 gives "412.5". */
fun formatNumber(value: Double, maxFractionDigits: Int): String =
    NumberFormat.getNumberInstance().apply { maximumFractionDigits = maxFractionDigits }.format(value)
