package app.bill2

import app.googlepay.GooglePayPaymentResult
import com.dorvono.peppersdk.model.order.ThreeDSStep

/**
 * A payment ready to be sent: its parameters, the Google Pay result when paid that way, and the
 * 3-D Secure step completed for it, if any.
 */
data class OrderInputPair(
    val params: PaymentParams,
    val googlePayResult: GooglePayPaymentResult?,
    val threeDSStep: ThreeDSStep?
)
