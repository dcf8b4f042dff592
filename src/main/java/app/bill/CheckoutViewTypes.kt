package app.bill

/** The checkout presenters' view (runOnView hands its callbacks this type). */
typealias HasContainer = app.common.Labeled

/** The checkout screen itself, as the callbacks cast the view to it. */
typealias CheckoutView = app.checkout3.CheckoutFragment<*, *, *>
