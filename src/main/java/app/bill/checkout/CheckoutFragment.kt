package app.bill.checkout

/** The bill's checkout screen under the name the bill flow opens it by. */
typealias CheckoutFragment = app.bill.CheckoutHiltFragment
