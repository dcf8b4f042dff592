package app.stamps

import android.view.View

/**
 * The physical stamp dialog's taps, by kind: 0 outside the card and 4 the close button dismiss
 * it, 1 the switch button toggles earning and burning, 2 the help button opens help, and 3 the
 * help OK button leaves help.
 */
class EmitterHolder(
    private val dialog: PhysicalStampAwardDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = dialog.rewardPresenter
        when (kind) {
            1, 3 -> presenter.switchRewardMode()
            2 -> presenter.rewardModeSubject.onNext(RewardMode.HELP)
            else -> dialog.dismissAllowingStateLoss()
        }
    }
}
