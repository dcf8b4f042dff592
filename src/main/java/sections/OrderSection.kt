package sections

/** The Google Pay result an order is placed with (the second argument of PreOrderUseCase.createOrder). */
typealias OrderSection = app.googlepay.GooglePayPaymentResult
