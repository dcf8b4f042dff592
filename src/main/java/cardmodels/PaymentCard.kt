package cardmodels

/**
 * A card (or PayPal account) just obtained from a payment provider, ready to be saved as a payment
 * method: the provider's nonce with what the provider tells of the card. Braintree fills only the
 * type and nonce (paypalType instead of cardType for PayPal); Square also the last four digits, the
 * expiry as MMYY and its buyer verification token.
 */
data class PaymentCard(
    val lastFour: String?,
    val cardType: String?,
    val expiry: String?,
    val nonce: String,
    val provider: PaymentProvider,
    val paypalType: String?,
    val deviceData: String?,
    val verificationToken: String? = null
)
