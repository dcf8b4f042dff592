/*
 * Turns bill items, totals and optional checkout choices into the ordered rows of a payment
 * summary. The rows follow a fixed order: a subtotal labelled by split kind, discounts, previous
 * payments, charges, each tax, tip, gift card, the amount to pay and the remaining balance. Only
 * the last two rows carry true. Deductions are stored as negative amounts. Most optional rows are
 * skipped when their value is absent or zero.
 */
package app.bill

import app.bill2.CountSplitRequest
import app.bill2.PaidItemsRequest as ItemSplitRequest
import app.bill2.OrderInfo
import app.bill2.OrderTotalsInfo
import app.bill2.LineItem as PaymentItem
import app.bill2.LineItemType as PaymentItemType
import app.bill2.PercentSplitRequest
import app.checkout2.CheckoutPaymentInfo
import app.checkout2.CheckoutTip
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import app.checkin.ResourceHelper
import kotlin.jvm.functions.Function7

internal class PaymentInfoBuilder(private val context: ResourceHelper) : Function7<List<PaymentItem>, OrderTotalsInfo, Optional<OrderInfo>, Optional<*>, Optional<CheckoutTip>, Optional<GiftCardDataResponse>, Double, List<CheckoutPaymentInfo>> {
    override fun invoke(items: List<PaymentItem>, totals: OrderTotalsInfo, orderInfo: Optional<OrderInfo>, customAmount: Optional<*>, tip: Optional<CheckoutTip>, giftCard: Optional<GiftCardDataResponse>, payAmount: Double): List<CheckoutPaymentInfo> {
        // The tip row depends on a tip being chosen, but its amount comes from totals.tip, not
        // from the CheckoutTip.
        val tipAmount = if (tip.value != null) totals.tip else 0.0
        val orderInfo2 = orderInfo.value
        val giftCard2 = giftCard.value
        val infoList = mutableListOf<CheckoutPaymentInfo>()
        // Count and percent splits share the percentage label and item splits get their own.
        // Anything else, including absent order info, uses the plain items label.
        val isSplit: Boolean = orderInfo2 is CountSplitRequest || orderInfo2 is PercentSplitRequest

        if (isSplit)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_split_by_percentage), totals.cost, false))
        else if (orderInfo2 is ItemSplitRequest)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_split_by_item), totals.cost, false))
        //No split case
        else
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_items), totals.cost, false))

        //Valid discounts case
        val discounts = totals.discounts
        if (discounts != null && discounts != 0.0)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_discounts), discounts, false))

        //Previous payments case
        if (orderInfo2 == null) {
            // Previous payments are summed only when there is no order info. Each PAYMENT_RECORD
            // adds price times quantity, and the absolute sum is shown negated. For example,
            // records of -10.0×1 and -5.0×2 give -20.0, and so would +20.0.
            var paymentsTotal = 0.0
            for (payment in items.filter{it.type == PaymentItemType.PAYMENT_RECORD}) {
                paymentsTotal += payment.price * payment.quantity
            }
            val payments = Math.abs(paymentsTotal)
            if (payments > 0.0) {
                infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_payments), -payments, false))
            }
        }

        //Valid charges case
        val charges = totals.charges
        // Only null and zero are skipped, so negative charges still get a row.
        if (charges != null && charges != 0.0)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_charges), charges, false))

        //Tax case, each line added individually
        totals.taxes?.let {
            // Every tax gets its own row under its own name, even when its amount is zero.
            for (tax in it) {
                infoList.add(CheckoutPaymentInfo(tax.name, tax.amount, false))
            }
        }

        //Tip case
        if (tipAmount > 0.0)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_tip), tipAmount, false))

        //Gift card case, shown as a deduction
        val giftCardAmount = totals.giftCard
        // This needs both a selected gift card and a positive totals.giftCard. The row holds the
        // negated amount, e.g. 7.5 shows as -7.5.
        if (giftCard2 != null && giftCardAmount != null && giftCardAmount > 0.0)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_giftcard), -giftCardAmount, false))

        //Add payment amount
        infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_total_to_pay), payAmount, true))

        //Remaining balance case
        val remainingBalance = totals.remainingBalance
        // This is the only row after the amount to pay, and it is marked true like that row.
        if (remainingBalance != null && remainingBalance > 0.0)
            infoList.add(CheckoutPaymentInfo(context.getString(R.string.bill_checkout_payment_info_remaining_balance), remainingBalance, true))

        return infoList

    }
}
