package state

import app.bill2.BillViewModel
import app.bill2.OrderInfo
import app.checkin.TipCalculator
import app.checkout2.CheckoutAward
import app.view.Optional
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.Tip

/**
 * Builds a state from five combined values. Kind 2 is the bill's checkout totals: the order with
 * its split (an Optional OrderInfo), tip, gift card and award (Optionals), as the order
 * calculator works them out.
 */
class StateFunction(private val kind: Int, private val owner: Any) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(order: Any?, split: Any?, tip: Any?, giftCard: Any?, award: Any?): Any? {
        val viewModel = owner as BillViewModel
        return viewModel.billCalculator.calculateTotals(
            order as OrderV4,
            (split as Optional<*>).value as OrderInfo?,
            (tip as Optional<*>).value as Tip?,
            (giftCard as Optional<*>).value as GiftCardDataResponse?,
            (award as Optional<*>).value as CheckoutAward?,
            viewModel.tipManager.get() as TipCalculator,
        )
    }
}
