package payments

/**
 * PaymentProcessor under the name the pre-order retry reads the 3-D Secure manager as; its
 * resolve (authorizeWithMap) answers an Optional holding the order source, empty when none.
 */
typealias PaymentRequirementResolver = app.payment.square.PaymentProcessor
