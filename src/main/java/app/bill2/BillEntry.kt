package app.bill2

/**
 * A priced entry on the bill, such as a modifier under an order line: its price and the currency
 * it is in. Two entries with equal values are the same row.
 */
data class BillEntry(@JvmField val price: Double, @JvmField val currency: String?)
