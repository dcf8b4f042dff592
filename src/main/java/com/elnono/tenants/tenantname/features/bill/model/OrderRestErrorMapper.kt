/*
 * Maps a failed order submission to the next Rx step: one REST error code starts authorization
 * through the view model's three-DS auth manager and then resubmits payment, another becomes an
 * overpayment journey error, and anything else is returned as a failed Single. Every path returns
 * a Single, typed as Any.
 */
package com.elnono.tenants.tenantname.features.bill.model

import app.binding.ProgressDialog
import app.bill2.BillViewModel
import app.bill2.PaymentSubmitter
import app.checkin.FunctionAdapter
import app.googlepay.GooglePayPaymentResult
import app.payment.square.PaymentProcessor
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.bill.model.`BillUseCase$JourneyError` as JourneyError
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.order.OrderSource
import com.dorvono.peppersdk.model.order.ThreeDSStep
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment as GiftCardOrderItem
import com.dorvono.peppersdk.model.order.OrderPaymentBlock as OrderVoucher
import io.reactivex.Single
import kotlin.math.abs

/**
 * Holds every value PaymentSubmitter needs to retry payment after authorization, and orderTotal is
 * also used to compute the remaining overpayment amount.
 */
internal class OrderRestErrorMapper(
        private val orderTotal: Double,
        private val balance: Double,
        private val useCase: BillViewModel,
        private val shipment: GooglePayPaymentResult?,
        private val paymentDetails: ProgressDialog?,
        private val orderSource: OrderSource?,
        private val voucher: ThreeDSStep?,
        private val limit: Int?,
        private val offset: Int?,
        private val orderNumber: String,
        private val itemList: List<GiftCardOrderItem>?,
        private val giftCardList: List<OrderVoucher>?,
        private val extraItems: List<String>?
) : (Throwable) -> Any {
    override fun invoke(
            it: Throwable
    ): Any {
        // Authorization only runs when no order source was supplied; otherwise the error falls
        // through to the later checks.
        if (it is RestError && it.code == "E-ORD-0354" && orderSource == null) {
            val processor = useCase.threeDSAuthManager.get() as PaymentProcessor
            // The error's data map, or an empty map when it is absent, goes to the authorizer.
            val authorization = processor.authorizeWithMap(it.data ?: emptyMap())
            // After authorization succeeds, PaymentSubmitter resubmits with the original error
            // attached; if authorization fails, that error propagates without a resubmission.
            return (authorization as Single<Any?>).flatMap(
                    FunctionAdapter(
                            PaymentSubmitter(
                                    useCase,
                                    orderNumber,
                                    extraItems,
                                    limit,
                                    offset,
                                    orderTotal,
                                    balance,
                                    itemList,
                                    giftCardList,
                                    shipment,
                                    voucher,
                                    paymentDetails,
                                    it
                            ),
                            11
                    ) as io.reactivex.functions.Function<Any?, Single<Any?>>
            )
        }
        // Overpayment mapping applies only when itemList and giftCardList are both null or empty.
        if (it is RestError && it.code == "E-ORD-0298" && itemList.isNullOrEmpty() && giftCardList.isNullOrEmpty()) {
            val difference = it.data?.get("paymentError").toString().toDoubleOrNull()
            val balanceLeft = it.data?.get("balanceBefore").toString().toDoubleOrNull()
            return if (difference != null && balanceLeft != null) {
                // For example, paymentError -5.0 with orderTotal 20.0 gives an amount of 5.0 and a
                // remaining total of 15.0.
                JourneyError.OverpaymentError(
                        it.message
                                ?: useCase.resourceManager.getString(R.string.error_abstract),
                        abs(difference),
                        orderTotal - abs(difference)
                ).run { Single.error<Any>(this) }
            } else {
                Single.error<Any>(it)
            }
        }
        return Single.error<Any>(it)
    }

}
