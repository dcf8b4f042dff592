package history

import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.ActionType
import com.elnono.tenants.itsu.R

/** The title of a history entry, by its action's type; an entry of no known type has none. */
fun getTitleResId(action: Action): Int = when (action.type) {
    ActionType.OFFER_REDEMPTION -> R.string.history_title_offer_redemption
    ActionType.BALANCE_TOPUP -> R.string.history_title_topup
    ActionType.CREDIT -> R.string.history_title_credit
    ActionType.PURCHASE -> R.string.history_title_purchase
    ActionType.ORDER_COMPLETED -> R.string.history_title_order_completed
    else -> R.string.empty
}
