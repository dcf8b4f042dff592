@file:JvmName("CurrencyFormatting")

package app.currency

import android.content.res.Resources
import app.checkout.CurrencyFormat

/** A whole amount in the region currency, as CurrencyFormat.formatCurrencyWhole. */
fun formatCurrencyWhole(resources: Resources, amount: Int): String =
    CurrencyFormat.formatCurrencyWhole(resources, amount.toDouble())
