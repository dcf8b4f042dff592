/*
 * Handles callbacks for the history screen, choosing the handling by mode. Mode 0 receives a
 * tapped ActionItem and asks the presenter to navigate. Any other mode receives paging load states
 * and drives the progress bar, the refresh-complete event, the progress dialog and the error
 * alert. The fragment's refreshing flag is shared state. It carries a refresh across successive
 * load-state callbacks, so the completion event is posted once per refresh.
 */
package history

import events.RefreshCompleteEvent as AccountAdapter
import app.model.ActionItem
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.events.ActionType
import app.checkin.Logger2
import androidx.core.view.isVisible

class HistoryEventHandler(
    val fragment: HistoryFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            // Reservation-type actions open ShakeTheBox only when an order id can be read from the
            // metadata. If it cannot, the tap does nothing. Every other type opens the generic
            // action view.
            0 -> {
                p1 as ActionItem
                val presenter = fragment.presenter as HistoryPresenter
                val action = p1.action
                when (action.type) {
                    ActionType.RESERVED2,
                    ActionType.reservationCancelled -> {
                        // The order id arrives as a Double inside the "order" metadata map
                        val hint = try {
                            (action.metadata["order"] as? Map<*, *>)?.get("id") as? Double
                        } catch (ex: Exception) { ex.printStackTrace(); null }?.let {
                            // A Double such as 12345.0 becomes "12345", dropping the fraction that
                            // toString on the Double would keep.
                            it.toLong().toString()
                        }
                        if (!hint.isNullOrBlank())
                            presenter.navigate(HistoryShortNavigation.ToShakeTheBox(hint, p1))
                    }
                    else -> presenter.navigate(HistoryShortNavigation.ActionTap(p1))
                }
                return
            }
            else -> {
                p1 as CombinedLoadStates
                val loadState = p1.source
                // The bar stays visible while any of the three source loads is running.
                val loading = loadState.append is LoadState.Loading ||
                    loadState.prepend is LoadState.Loading ||
                    loadState.refresh is LoadState.Loading
                fragment.requireBinding().progressBar.isVisible = loading
                // The first callback with refresh Loading sets the flag. The next callback whose
                // refresh is no longer Loading posts an AccountAdapter event and clears it. That
                // gives one event per refresh, whether it succeeded or failed.
                if (!fragment.refreshing) {
                    fragment.refreshing = loadState.refresh is LoadState.Loading
                } else if (loadState.refresh !is LoadState.Loading) {
                    fragment.getEventBus().post(AccountAdapter())
                    fragment.refreshing = false
                }
                // The dialog is dismissed only once refresh is NotLoading, so an errored refresh
                // leaves it showing.
                if (loadState.refresh is LoadState.NotLoading && fragment.getProgressDialog().isShowing) {
                    fragment.getProgressDialog().dismiss()
                }
                // The first error wins, checking the source append, prepend and refresh states,
                // then the combined append and prepend. The combined refresh state is not
                // consulted.
                val error = (loadState.append as? LoadState.Error)
                    ?: (loadState.prepend as? LoadState.Error)
                    ?: (loadState.refresh as? LoadState.Error)
                    ?: (p1.append as? LoadState.Error)
                    ?: (p1.prepend as? LoadState.Error)
                if (error != null) {
                    Logger2.logError("Error on loading actions", error.error)
                    // A PepperError shows its own message, falling back to the generic string when
                    // that message is null. Any other error always shows the generic string.
                    if (error.error is PepperError) {
                        fragment.showAlertDialog(
                            (error.error as PepperError).message
                                ?: fragment.getResourceManager().getString(R.string.error_abstract)
                        )
                    } else {
                        fragment.showAlertDialog(
                            fragment.getResourceManager()
                                .getString(R.string.error_abstract)
                        )
                    }
                }
            }
        }
    }
}
