/*
 * Handles a user load result: variant 0 queues a prompt dismissal on the presenter, and any other
 * variant queues an OrderFlowHandler for the received Throwable.
 */
package bindings

import app.base.BasePresenter
import app.base.MvpView
import app.credential.EventMapper
import app.pepper.support.OrderFlowHandler

// Variant 0 handles a loaded user, any other variant handles the failure
class UserResultHandler(val presenter: BasePresenter<MvpView>, val variant: Int) : (Any?) -> Unit {
    operator override fun invoke(it: Any?) {
        when (variant) {
            0 -> {
                presenter.runWhenAttached(EventMapper.dismissPrompt)
            }

            else -> {
                // Any non-Throwable argument fails this cast.
                val e = it as Throwable
                presenter.runWhenAttached(OrderFlowHandler(e, 12, presenter))
            }
        }
    }
}
