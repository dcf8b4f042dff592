package app.ui

/** The payment method screen (which takes top-ups), under the name the top-up success action casts its view to. */
typealias HostFragment = app.paymentmethod.PaymentMethodFragment
