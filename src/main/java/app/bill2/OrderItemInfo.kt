package app.bill2

/** The id of an order item chosen in a split by item, as the payment request sends it. */
typealias OrderItemInfo = String
