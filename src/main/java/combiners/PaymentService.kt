package combiners

import app.bill.PaymentInfoBuilder
import app.bill2.OrderTotalsInfo
import app.checkout.preorder.CheckoutPresenter
import app.checkout2.CheckoutTip
import app.view.Optional
import com.dorvono.peppersdk.model.order.GiftCardDataResponse

/**
 * Works out a checkout's payment summary from its streams; kind picks the checkout. Kind 3 (the
 * pre-order checkout) turns (order summary, order totals, tip selection, gift card, award
 * selection) into the summary rows, as the bill checkout builds them. The order and the award
 * reach the rows through the totals, which OrderTotalsCalculator works out from them.
 */
class PaymentService(private val kind: Int, private val presenter: CheckoutPresenter) :
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(prepTime: Any?, totals: Any?, tip: Any?, giftCard: Any?, award: Any?): Any? {
        val orderTotals = totals as OrderTotalsInfo
        return PaymentInfoBuilder(presenter.resourceManager2).invoke(
            emptyList(), orderTotals, Optional(null), Optional(null),
            tip as Optional<CheckoutTip>, giftCard as Optional<GiftCardDataResponse>, orderTotals.total
        )
    }
}
