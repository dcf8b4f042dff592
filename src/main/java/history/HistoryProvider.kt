/*
 * Supplies a value chosen by mode. Mode 0 gives a new ActionsAdapter whose item taps go to a
 * mode-0 HistoryEventHandler. Mode 1 gives the screen title. Any other mode returns what
 * historyTracker.show produces for the loading-history message.
 */
package history

import actionitem.ActionsAdapter
import com.elnono.tenants.itsu.R

class HistoryProvider(
    val fragment: HistoryFragment,
    val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> ActionsAdapter(fragment.getUiDecorator(), HistoryEventHandler(fragment, 0))
            1 -> fragment.getString(R.string.my_activity_screen_title)
            else -> fragment.historyTracker
                .show(R.string.progress_loading_history, null, false, null)
        }
    }
}
