package app.bill2

import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment

/**
 * What one payment of a bill pays: the amount (rounded to cents, service fee included) and tip,
 * the gift cards that cover part of it, the award applied, and how the bill is split (the item ids
 * paid for, or the shares of an equal split).
 */
data class PaymentParams(
    val orderId: String,
    val total: Double,
    val tipAmount: Double,
    val giftCards: List<OrderPaymentBlock>?,
    val adjustments: List<OrderRequestAdjustment>?,
    val itemsToPayIds: List<String>?,
    val baseSplitCount: Int?,
    val remainingSplitCount: Int?
) {
    /** The amount the payment provider is asked to take. */
    val amount: Double
        get() = total
}
