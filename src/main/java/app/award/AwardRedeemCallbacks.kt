package app.award

import app.errors.ErrorActionLambda
import com.dorvono.peppersdk.model.awards.Award
import events.AwardUpdateEvent

/**
 * The outcome of redeeming an award. Kind 0 takes the redeemed award: it replaces the shown award,
 * the dialog goes back to its main page, and the award cards hear of the award as it now stands
 * (AwardUpdateEvent, as after a stamp). Any other kind takes the failure and shows it on the
 * dialog.
 */
class AwardRedeemCallbacks(private val presenter: AwardPresenter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                presenter.awardSubject.onNext(p1 as Award)
                presenter.sdkHelper.eventBus.post(AwardUpdateEvent(p1))
                presenter.navigationSubject.onNext(RewardDetailsScreen.MAIN)
            }
            else -> presenter.runWhenAttached(ErrorActionLambda(p1 as Throwable, 15))
        }
    }
}
