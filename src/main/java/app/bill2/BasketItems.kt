package app.bill2

/** The checkout's money figures under the name the payment request builder uses for them. */
typealias BasketItems = OrderTotalsInfo
