@file:JvmName("CurrencyFormatting")

package app.checkout

import android.content.res.Resources

/** CurrencyFormat.formatCurrencyCents (two decimals in the region currency), as Kotlin callers call it. */
fun formatCurrencyCents(resources: Resources, amount: Double): String =
    CurrencyFormat.formatCurrencyCents(resources, amount)
