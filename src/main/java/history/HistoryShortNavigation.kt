package history

import android.os.Bundle
import app.actions.ActionDetailsFragment
import app.base.BaseFragment
import app.model.ActionItem
import app.orderdetail.OrderDetailFragment

/**
 * Where a tap on a history entry leads: an order entry (its order id read from the action's
 * metadata) opens the order's details, any other entry the entry's own details.
 */
sealed class HistoryShortNavigation {
    /** The screen this navigation opens, with the arguments it reads in onCreate/initViews. */
    abstract fun screen(): BaseFragment<*, *, *>

    /** An order entry: OrderDetailFragment reads the action and the order id. */
    class ToShakeTheBox(val orderId: String, val item: ActionItem) : HistoryShortNavigation() {
        override fun screen(): BaseFragment<*, *, *> = OrderDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_ORDER_ACTION", item.action)
                putString("ARG_ORDER_ID", orderId)
            }
        }
    }

    /** Any other entry: ActionDetailsFragment requires the action under "action". */
    class ActionTap(val item: ActionItem) : HistoryShortNavigation() {
        override fun screen(): BaseFragment<*, *, *> = ActionDetailsFragment().apply {
            arguments = Bundle().apply { putSerializable("action", item.action) }
        }
    }
}
