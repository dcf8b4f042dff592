package payment

/** The payment method screen under the name its card step casts it to. */
typealias PaymentCardFragment = app.paymentmethod.PaymentMethodFragment
