package app.bill2

/**
 * A priced entry on the bill (a [LineItem], the rows the bill's item lists show and compare): its
 * price and the currency it is in, when the entry names one.
 */
interface BillEntry {
    val price: Double
    val currency: String?
}
