/*
 * Shows an error dialog on the preferences fragment, preferring the throwable's own message.
 */
package app.preferences

import app.preferences.PreferencesViewModel as PreferencesScaffoldViewModel
import com.elnono.tenants.itsu.R

class ErrorMessageHandler(
    private val error: Throwable,
    private val viewModel: PreferencesScaffoldViewModel,
    private val index: Int
) : (PreferencesView) -> Unit {

    override fun invoke(p1: PreferencesView) {
        // A string is only chosen when the message is null: index 0 gives error_fetching_user_info
        // and any other value gives error_abstract.
        val message = error.message ?: viewModel.resourceManager.getString(
            when (index) {
                0 -> R.string.error_fetching_user_info
                else -> R.string.error_abstract
            }
        )
        (p1 as PreferencesFragment).showErrorDialog(message)
    }
}
