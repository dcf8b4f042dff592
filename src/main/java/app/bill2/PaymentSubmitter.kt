/*
 * Turns an optional order source into a payment submission. Every payment detail is captured at
 * construction, and a present source is passed with them to BillViewModel.submitPayment, imported
 * here as buildPaymentRequest. When the source is absent, the returned Single fails with the
 * captured error instead.
 */
package app.bill2

import app.binding.ProgressDialog
import app.googlepay.GooglePayPaymentResult
import app.view.Optional
import com.dorvono.peppersdk.model.order.OrderSource
import com.dorvono.peppersdk.model.order.ThreeDSStep
import io.reactivex.Single
import app.bill2.BillViewModel.submitPayment as buildPaymentRequest
import com.dorvono.peppersdk.model.order.OrderPaymentBlock as AdjustmentInfo
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment as PaymentInfo

class PaymentSubmitter(
    private val paymentService: BillViewModel,
    private val orderId: String,
    private val items: List<OrderItemInfo>?,
    private val tipCents: Int?,
    private val roundingCents: Int?,
    private val subtotal: Double,
    private val toPay: Double,
    private val payments: List<PaymentInfo>?,
    private val adjustmentList: List<AdjustmentInfo>?,
    private val promo: GooglePayPaymentResult?,
    private val splitInfo: ThreeDSStep?,
    private val tipDetails: ProgressDialog?,
    private val error: Throwable
) : (Optional<OrderSource>) -> Single<PaymentResult> {

    /**
     * With no order source, the stored error is passed to Single.d and buildPaymentRequest is never
     * called.
     */
    override fun invoke(p1: Optional<OrderSource>): Single<PaymentResult> =
        p1.value?.let {
            // Arguments follow submitPayment's positional order, so the source goes sixth, between
            // tipDetails and splitInfo. Swapping same-typed neighbours such as tipCents and
            // roundingCents would still compile.
            buildPaymentRequest(
                subtotal,
                toPay,
                paymentService,
                promo,
                tipDetails,
                it,
                splitInfo,
                tipCents,
                roundingCents,
                orderId,
                items,
                payments,
                adjustmentList
            )
        } ?: Single.error(error)
}
