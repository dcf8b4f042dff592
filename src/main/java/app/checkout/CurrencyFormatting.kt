package app.checkout

import android.content.res.Resources

/** CurrencyFormat.formatCurrencyCents as a function, under the name the product dialog imports. */
fun formatCurrencyCents(resources: Resources, amount: Double): String =
    CurrencyFormat.formatCurrencyCents(resources, amount)
