package app.bill2

import app.googlepay.GooglePayPaymentResult
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * Turns the answer of a bill payment into its result. Kind 0: the order as it stands after the
 * payment (paid with Google Pay when googlePayResult is set, which the result does not carry).
 */
class PaymentResultFunction(private val googlePayResult: GooglePayPaymentResult?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(order: Any?): Any? = PaymentResult(order as OrderV4)
}
