/*
 * Callback whose variant decides how a response becomes actions on an ActionMapping: a referral
 * claim dispatches REFERRAL_CLAIMED, and an error is wrapped in ErrorHandler and dispatched. A
 * User drives the logged-out, loading and onboarding steps.
 */
package app.ui.home

import app.fenrotec.UiActionHandler
import app.checkout.tip.ErrorHandler
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse
import com.dorvono.peppersdk.model.users.User

class ReferralResponseHandler(
    val orderHistoryPresenter: ActionMapping,
    val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        val presenter = orderHistoryPresenter
        when (variant) {
            0 -> {
                // The cast allows null, so a null claim response still dispatches.
                val claimResponse = response as ClaimReferalResponse?
                presenter.dispatch(UiActionHandler.REFERRAL_CLAIMED)
            }

            1 -> {
                // A null or non-Throwable response makes this cast throw.
                val error = response as Throwable
                presenter.dispatch(ErrorHandler(error, 2))
            }

            else -> {
                val user = response as User
                if (
                    !user.isLoggedIn()
                ) {
                    presenter.dispatch(UiActionHandler.DEBUG_EVENT_SHOW)
                } else {
                    /*update the loader ui state*/
                    presenter.loader.setLoading(true)

                    // The payment dialog is shown only to a logged-in user who is not onboarded
                    // and whose config has an app ID with the feature enabled; otherwise only the
                    // loader is set.
                    if (!user.isOnboarded()) {
                        val config = presenter.config
                        if (config.hasAppId() && config.isAppFeatureEnabled()) {
                            presenter.dispatch(UiActionHandler.PAYMENT_DIALOG_SHOW)
                        }
                    }
                }
            }
        }
    }
}
