package checkout

import app.googlepay.GooglePayPaymentResult
import app.order.OrderDraft

/**
 * Pairs a payment's answer with what the order is placed from; kind picks the shape. Kind 3 (a
 * Google Pay payment) gives (draft, Google Pay result, payment details) for placing the order.
 */
class OrderResultLambda(
    private val draft: OrderDraft,
    private val kind: Int,
    private val result: GooglePayPaymentResult?
) : (Any?) -> Any? {
    override fun invoke(details: Any?): Any? = Triple(draft, result, details)
}
