package cardmodels

/** The payment provider that took a card's details. */
enum class PaymentProvider { BRAINTREE, JUDO, SQUARE, STRIPE, WORLDPAY }
