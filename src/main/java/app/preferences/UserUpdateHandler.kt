/*
 * Routes results of user calls into the preferences view model, with index fixing both how the
 * value is read and what follows. Indices 0, 1, 3 and 5 take a User and push it to subjects, and
 * every other index takes a Throwable and passes an error handler to runOnView.
 */
package app.preferences

import app.preferences.PreferencesViewModel as PreferencesScaffoldViewModel
import actionitem.DialogActionHandler
import app.checkout.tip.ErrorHandler
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.User

class UserUpdateHandler(
    private val viewModel: PreferencesScaffoldViewModel,
    private val index: Int
) : (Any?) -> Unit {

    private fun onUser(p1: User) {
        when (index) {
            0 -> {
                // A stored tip wins; otherwise one is built from the tip manager's scheme and
                // amount. Nothing is pushed to refreshSubject when shouldShowTip is false.
                if (viewModel.shouldShowTip()) {
                    // Fall back to the tip manager's default when the user has no tip
                    val userTip: Tip = p1.getTip() ?: Tip(
                        viewModel.tipManager.getTipScheme(),
                        viewModel.tipManager.getTipAmount()
                    )
                    viewModel.refreshSubject.onNext(userTip)
                }
                val tipVisible = p1.getReceiveMarketing()
                viewModel.tipVisibleSubject.onNext(tipVisible)
            }
            3 -> {
                viewModel.userSubject.onNext(p1)
                val tipVisible = p1.getReceiveMarketing()
                viewModel.tipVisibleSubject.onNext(tipVisible)
                viewModel.runOnView(DialogActionHandler(5, p1))
            }
            else -> viewModel.userSubject.onNext(p1)
        }
    }

    private fun onError(e: Throwable) {
        when (index) {
            2 -> viewModel.runOnView(ErrorMessageHandler(e, viewModel, 0))
            4 -> viewModel.runOnView(ErrorMessageHandler(e, viewModel, 1))
            else -> viewModel.runOnView(ErrorHandler(e, 7))
        }
    }

    /**
     * Indices 1 and 5 reach onUser's else branch, and 2 and 4 pick an ErrorMessageHandler variant.
     * Any other error index, such as 6, uses ErrorHandler.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0, 1, 3, 5 -> onUser(p1 as User)
            else -> onError(p1 as Throwable)
        }
    }

}
