package app.money

import utils.roundToCents

/** An amount of the bill split, to the cent, with the label it is shown under. */
data class FenroTecMoney(val amount: Double, val label: String?)

/** A bill line's value and label as bill-split money. */
fun toFenroTecMoney(value: Double, label: String?): FenroTecMoney = FenroTecMoney(roundToCents(value), label)
