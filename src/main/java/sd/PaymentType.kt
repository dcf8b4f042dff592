package sd

/** The payment method kinds the checkout remembers as preferred, under the name the checkout streams use. */
typealias PaymentType = payment.PaymentMethodType
