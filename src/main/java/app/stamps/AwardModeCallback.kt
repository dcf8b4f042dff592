/*
 * Handles the reward view model's callbacks, and its kind chooses the job: 0 and 1 handle mode
 * changes, 2 handles award updates, 3 and 4 handle award and info clicks. Any other kind checks
 * whether an award has units available. Mode handling reads boolean flags from the storageHelper
 * preferences. It either pushes the result into the view model's loading and processing subjects
 * or posts a BooleanPrefWriter to the main thread. Award updates feed awardSubject and can move
 * the mode from BURN back to EARN.
 */
package app.stamps

import com.dorvono.peppersdk.model.awards.Award
import app.checkout.MainThread
import app.pepper.support.BooleanPrefWriter as StorageHelperAction

class AwardModeCallback(
    private val viewModel: RewardViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0, 1 -> {
                // The mode may be null, and then onModeChanged matches no mode and changes
                // nothing.
                onModeChanged(p1 as ClickListener?)
                return Unit
            }

            2 -> {
                onAwardUpdated(p1 as Award?)
                return Unit
            }

            3 -> {
                onAwardClicked()
                return Unit
            }

            4 -> {
                onInfoClicked()
                return Unit
            }

            else -> {
                // Unlike the other kinds, this one returns a Boolean instead of Unit.
                return shouldShowActionButton(p1 as Award)
            }
        }
    }

    private fun onModeChanged(mode: ClickListener?) {
        when (kind) {
            0 -> {
                if (mode == ClickListener.EARN) {
                    // Both branches read the same burning-mode flag. While that flag is unset,
                    // EARN pushes true to loadingSubject, and BURN pushes false and posts a writer
                    // with index 2.
                    if (!viewModel.storageHelper.preferences.getBoolean("physical_stamps_burning_mode_showed", false)) {
                        viewModel.loadingSubject.onNext(true)
                    }
                } else if (mode == ClickListener.BURN) {
                    if (!viewModel.storageHelper.preferences.getBoolean("physical_stamps_burning_mode_showed", false)) {
                        viewModel.loadingSubject.onNext(false)
                        val storageHelper = viewModel.storageHelper
                        MainThread.runOnMainThread(StorageHelperAction(storageHelper, true, 2))
                    }
                }
                // processingSubject gets the negation of the stamped flag for the current mode, so
                // it emits true until that mode's flag has been stored as true.
                if (mode == ClickListener.EARN) {
                    viewModel.processingSubject.onNext(!viewModel.storageHelper.preferences.getBoolean("physical_stamps_earning_mode_stamped", false))
                } else if (mode == ClickListener.BURN) {
                    viewModel.processingSubject.onNext(!viewModel.storageHelper.preferences.getBoolean("physical_stamps_burning_mode_stamped", false))
                }
            }
            else -> {
                // Kind 1 posts a writer with value true and index 1 for BURN or index 0 for EARN.
                // Any other mode does nothing.
                if (mode == ClickListener.BURN) {
                    val storageHelper = viewModel.storageHelper
                    MainThread.runOnMainThread(StorageHelperAction(storageHelper, true, 1))
                } else if (mode == ClickListener.EARN) {
                    val storageHelper = viewModel.storageHelper
                    MainThread.runOnMainThread(StorageHelperAction(storageHelper, true, 0))
                }
            }
        }
    }

    private fun onAwardUpdated(award: Award?) {
        val awardSubject = viewModel.awardSubject
        // A null award throws here, before either subject is touched.
        awardSubject.onNext(award!!)
        val modeSubject = viewModel.rewardModeSubject
        val mode = modeSubject.value as ClickListener?
        if (mode != null) {
            val currentAward = awardSubject.value as Award?
            if (currentAward != null) {
                // For example, in BURN with available 0 the mode falls back to EARN, while
                // available 3 leaves BURN in place. An EARN mode is never changed here.
                if (mode == ClickListener.BURN && currentAward.available <= 0) {
                    modeSubject.onNext(ClickListener.EARN)
                }
            }
        }
    }

    private fun onAwardClicked() {
        viewModel.eventSubject.onNext(true)
    }

    private fun onInfoClicked() {
        viewModel.runOnView(ValueAdjustment.ERROR_VIEW_ACTION)
    }

    private fun shouldShowActionButton(award: Award): Boolean {
        // Returns false when availability is zero or negative.
        return award.available > 0
    }
}
