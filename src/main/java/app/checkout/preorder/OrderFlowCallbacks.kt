package app.checkout.preorder

import app.checkin.Logger
import app.dialog.DialogType
import app.bill2.OrderTotalsInfo
import app.checkout2.CheckoutOrderNote
import app.order.OrderNote
import app.order.ProductToFocus
import app.view.Optional
import app.preorder2.LoadingItem
import app.preorder2.PreOrderItem
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import dialogs.DialogFactory
import java.util.Stack

/**
 * The pre-order flow's shared callbacks, one function object per kind: the navigator's stack
 * mapper, error loggers, the journey-error events shown on the pre-order screen, and the basket
 * presenter's focus-event filter and mapper.
 */
class OrderFlowCallbacks(val kind: Int) : (Any?) -> Any? {
    companion object {
        // The navigation stack to the screen on top; an empty stack shows the loading screen.
        @JvmField val STACK_MAPPER = OrderFlowCallbacks(0)
        @JvmField val ERROR_HANDLER = OrderFlowCallbacks(1)
        @JvmField val LOAD_ERROR_HANDLER = OrderFlowCallbacks(2)
        @JvmField val LOG_DISPLAY_ERROR = OrderFlowCallbacks(3)
        @JvmField val LOG_PAYMENT_ERROR = OrderFlowCallbacks(4)
        // Events dispatched to the pre-order screen: each shows its message in an error dialog.
        @JvmField val BASKET_INVALIDATED = OrderFlowCallbacks(5)
        @JvmField val ORDERING_DISABLED = OrderFlowCallbacks(6)
        @JvmField val PRODUCT_NOT_AVAILABLE = OrderFlowCallbacks(7)
        @JvmField val GIFT_CARD_ZERO_BALANCE = OrderFlowCallbacks(8)
        // The navigator's events to the product focus requests not yet handled; handling one
        // pushes it again marked consumed, which this filter then lets by.
        @JvmField val EVENT_FILTER = OrderFlowCallbacks(9)
        // A focus request to the basket product it names.
        @JvmField val EVENT_MAPPER = OrderFlowCallbacks(10)
        // The pre-order checkout's stream steps: the order notes as checkout rows, the totals'
        // amount, and what each stream falls back to on a failure (no award, no notes, no amount,
        // no summary rows).
        @JvmField val MAP_TIME_SLOTS = OrderFlowCallbacks(11)
        @JvmField val MAP_ORDER_LINES = OrderFlowCallbacks(12)
        @JvmField val MAP_ITEM_NAMES = OrderFlowCallbacks(13)
        @JvmField val MAP_TOTALS = OrderFlowCallbacks(14)
        @JvmField val MAP_TOTALS_DISPLAY = OrderFlowCallbacks(15)
        @JvmField val MAP_STATE = OrderFlowCallbacks(16)
    }

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val stack = it as Stack<*>
            (if (stack.isEmpty()) LoadingItem else stack.peek()) as PreOrderItem
        }
        1 -> Logger.logError("Pre-order journey error stream failed", it as Throwable)
        2 -> Logger.logError("Failed to load the product to focus", it as Throwable)
        3 -> Logger.logError("Failed to display the preparation time", it as Throwable)
        4 -> Logger.logError("Failed to load the preparation time for payment", it as Throwable)
        5 -> showError(it as PreOrderOC2Activity, R.string.error_preorder_basket_invalidated)
        6 -> showError(it as PreOrderOC2Activity, R.string.error_location_not_accepting_orders)
        7 -> showError(it as PreOrderOC2Activity, R.string.error_preorder_product_not_available)
        8 -> showError(it as PreOrderOC2Activity, R.string.error_preorder_gift_card_zero_balance)
        9 -> it is ProductToFocus && !it.consumed
        11 -> Optional(null)
        12 -> (it as List<*>).map { note -> (note as OrderNote).let { CheckoutOrderNote(it.title, it.description, it.content) } }
        13, 16 -> emptyList<Any>()
        14 -> (it as OrderTotalsInfo).total
        15 -> 0.0
        else -> (it as ProductToFocus).product
    }

    private fun showError(activity: PreOrderOC2Activity, message: Int) {
        val dialog = DialogFactory.create(DialogType.MESSAGE_ERROR, null, activity.getString(message))
        activity.showDialogSafely(dialog)
    }
}
