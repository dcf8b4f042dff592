/*
 * Handles emitted values for the preferences fragment, with index choosing the action. Index 1
 * sets the marketing switch from a Boolean, index 0 shows a formatted tip, and any other index
 * treats the value as a newly chosen tip.
 */
package app.preferences

import app.preferences.PreferencesViewModel as PreferencesScaffoldViewModel
import actionitem.DialogActionHandler
import com.dorvono.peppersdk.model.users.Tip

class TipChangeListener(
    private val fragment: PreferencesFragment,
    private val index: Int
) : (Any?) -> Unit {

    private fun onTip(p1: Tip) {
        when (index) {
            0 -> fragment.requireBinding().defaultTipAmountTv.text =
                fragment.tipManager.formatTip(p1)
            else -> {
                val viewModel = fragment.requireViewModel() as PreferencesScaffoldViewModel
                val user = viewModel.storageHelper.user
                // Only pass the tip on when it differs from the user's current one
                if (user?.getTip() != p1) {
                    viewModel.runOnView(DialogActionHandler(4, p1))
                }
            }
        }
    }

    /**
     * The cast is unchecked: a Boolean arriving at any index but 1 throws ClassCastException,
     * because it is cast to Tip. A null user also counts as differing from the tip.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            1 -> fragment.requireBinding().receiveMarketingSwitch.isChecked = p1 as Boolean
            else -> onTip(p1 as Tip)
        }
    }

}
