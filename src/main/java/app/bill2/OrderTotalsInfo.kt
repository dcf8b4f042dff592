package app.bill2

/**
 * The money figures a checkout shows, rounded as money: the items' cost, the discounts, the
 * charges, the exclusive taxes, earlier payments, the tip, the gift card's share, the subtotal
 * and the total still to pay, and what stays unpaid of the order after this payment.
 */
data class OrderTotalsInfo(
    @JvmField val cost: Double,
    @JvmField val discounts: Double,
    @JvmField val charges: Double?,
    @JvmField val taxes: List<com.dorvono.peppersdk.model.order.OrderTotals.TaxPart>?,
    @JvmField val payments: Double?,
    @JvmField val tip: Double,
    @JvmField val giftCard: Double?,
    @JvmField val subtotal: Double,
    @JvmField val total: Double,
    @JvmField val remainingBalance: Double?
) {
    /** The items' cost, as the items row shows it. */
    val items: Double get() = cost

    /** The amount to pay. */
    val price: Double get() = total

    val discount: Double get() = discounts

    /** The gift card's share of the payment; null without a gift card. */
    val giftAmount: Double? get() = giftCard

    /** The tip, as the payment request reads it. */
    val tipAmount: Double = tip

    /** The gift card's share, as the payment request reads it (a stored value, so it smart-casts). */
    val giftCardAmount: Double? = giftCard
}
