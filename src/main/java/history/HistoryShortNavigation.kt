package history

import app.model.ActionItem

/**
 * Where a tap on a history row leads: an entry that names its order opens that order (orderId is
 * the order's id as text), any other clickable entry opens the action itself.
 */
sealed class HistoryShortNavigation {
    class ToShakeTheBox(val orderId: String, val item: ActionItem) : HistoryShortNavigation()

    class ActionTap(val item: ActionItem) : HistoryShortNavigation()
}
