/*
 * Combines an order, basket amounts, a pay amount and four optional choices (tip, award, split
 * request, gift card) into PaymentParams. Service fees from the optional callback are added to
 * both the amount and the tip, and each is rounded to cents.
 */
package app.bill2

import app.checkout2.CheckoutAward
import app.view.Optional
import com.dorvono.peppersdk.model.order.AdjustmentType
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip
import utils.roundToCents

class PaymentRequestBuilder(
    private val paymentService: BillViewModel,
    private val serviceFees: CarouselCallback?
) : Function7<OrderV4, BasketItems, Double, Optional<*>, Optional<*>, Optional<*>, Optional<*>, PaymentParams> {

    override fun invoke(
        p1: OrderV4,
        p2: BasketItems,
        p3: Double,
        p4: Optional<*>,
        p5: Optional<*>,
        p6: Optional<*>,
        p7: Optional<*>
    ): PaymentParams {
        val orderId = p1.id
        // Pay amount plus the service fee, and a null callback adds nothing. For example, 20.0
        // with a fee of 1.5 gives 21.5 before rounding.
        val total = p3 + (serviceFees?.fee ?: 0.0)
        // The basket's tip counts only when a Tip is chosen, but the callback's tipFee is added
        // either way.
        val tipTotal = (if (p4.value as Tip? != null) p2.tipAmount else 0.0) + (serviceFees?.tipFee ?: 0.0)
        val awards = listOfNotNull(p5.value as CheckoutAward?)
        val giftCardResponses = listOfNotNull(p7.value as GiftCardDataResponse?)
        return PaymentParams(
            orderId = orderId,
            total = roundToCents(total),
            tipAmount = roundToCents(tipTotal),
            giftCards = if (giftCardResponses.isEmpty() || p2.giftCardAmount == null || p2.giftCardAmount <= 0.0) {
                // No gift card block is sent unless a response exists and the basket holds a
                // positive gift card amount.
                null
            } else {
                // Each block charges the basket's full gift card amount.
                giftCardResponses.map {
                    OrderPaymentBlock.giftCard(
                        p2.giftCardAmount,
                        paymentService.configDataManager.taxInfo.code,
                        it.giftCardNumber
                    )
                }
            },
            adjustments = awards.takeIf { it.isNotEmpty() }?.map {
                OrderRequestAdjustment(
                    it.awardId,
                    it.quantity,
                    AdjustmentType.DISCOUNT,
                    null
                )
            },
            itemsToPayIds = (p6.value as? CategoryGroupPair)?.groups,
            baseSplitCount = (p6.value as? CountSplitRequest)?.count
                ?: (p6.value as? PercentSplitRequest)?.let { 1 },
            remainingSplitCount = (p6.value as? CountSplitRequest)
                ?.let { csr ->
                    p1.splitCovers?.let {
                        // Adds the covers not yet turned into splits to pay. For example,
                        // remaining 2, covers 4 and splitsToPay 3 give 3, and a missing
                        // splitsToPay counts as 0.
                        csr.remaining + (it - (p1.splitTotals?.splitsToPay ?: 0))
                    } ?: csr.remaining
                }
        )
    }
}
