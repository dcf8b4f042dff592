/*
 * Derives checkout totals for an order: the order total adjusted by the award, a tip computed on
 * that amount, and how much a gift card covers. A tenant setting decides how the gift card is
 * split, and every money value is rounded before being packed into OrderTotalsInfo.
 */
package app.order

import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip
import app.checkout2.CheckoutAward
import app.view.Optional
import utils.ViewUtils
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import app.bill2.OrderTotalsInfo
import app.checkin.TipCalculator

class OrderTotalsCalculator(private val presenter: PreOrderUseCase) : (OrderV4, Optional<Tip>, Optional<GiftCardDataResponse>, Optional<CheckoutAward>) -> OrderTotalsInfo {
    override fun invoke(order: OrderV4, selectedTipOptional: Optional<Tip>, giftCardDataResponseOptional: Optional<GiftCardDataResponse>, awardOptional: Optional<CheckoutAward>): OrderTotalsInfo {
        var totalBalance: Double
        val selectedTip = selectedTipOptional.value
        val giftCard = giftCardDataResponseOptional.value
        val award = awardOptional.value
        val orderTotals = order.totals ?: OrderTotals()
        val giftBalance = giftCard?.balance
        val awardValue = award?.value?: 0.0
        // The award value is added as is and the result is floored at zero. The tip below is
        // computed on this floored amount, before any gift card deduction.
        totalBalance = Math.max(orderTotals.getTotal() + awardValue, 0.0)
        val tipManager = presenter.tipManager.get() as TipCalculator
        val tip = if (selectedTip != null) tipManager.calculateTip(selectedTip.value, totalBalance, selectedTip.scheme) else 0.0
        val totalWithTip = totalBalance + tip
        var remainingDue = totalWithTip
        var giftCardPayment: Double? = null
        if (giftBalance != null && giftBalance > 0.0) {
            val tenantSettings = presenter.configDataManager.settings
            // The settings decide whether the gift card balance may also cover the tip
            val isTip = tenantSettings?.giftCardSettings?.canPayTip ?: false
            // Example with a balance of 20, a tip of 2 and a gift balance of 30: when the card
            // covers the tip it pays 22 and 0 remains; otherwise it pays 20 and the tip of 2 stays
            // due. With a gift balance of 5 the card pays 5 either way, leaving 17 due.
            if (isTip) {
                remainingDue = Math.max(remainingDue - giftBalance, 0.0)
                giftCardPayment = totalWithTip - remainingDue
            } else {
                giftCardPayment = totalBalance - Math.max(totalBalance - giftBalance, 0.0)
                remainingDue = totalWithTip - giftCardPayment
            }
        }
        // Only non-inclusive taxes are passed on, and the gift card payment stays null when there
        // is no positive gift balance.
        return OrderTotalsInfo(
                ViewUtils.roundMoney(orderTotals.getCost()),
                ViewUtils.roundMoney(orderTotals.getDiscounts() + awardValue),
                ViewUtils.roundMoney(orderTotals.getCharges()),
                orderTotals.taxes.filter { !it.isInclusive },
                null,
                ViewUtils.roundMoney(tip),
                giftCardPayment?.let { ViewUtils.roundMoney(it) },
                ViewUtils.roundMoney(Math.max(totalBalance, 0.0)),
                ViewUtils.roundMoney(Math.max(remainingDue, 0.0)),
                null
        )
    }
}
