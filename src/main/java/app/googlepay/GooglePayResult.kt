package app.googlepay

/** A Google Pay sheet's result, under the name the bill's card payment step reads it by. */
typealias GooglePayResult = GooglePayPaymentResult
