package utils

/** An amount of money kept to whole cents, halves rounded up: 1.005 gives 1.01. */
fun roundToCents(amount: Double): Double = ViewUtils.roundAmount(amount)

/** This amount as a whole amount of money, to the cent, as roundToCents. */
fun Double.toWholeAmount(): Double = roundToCents(this)
