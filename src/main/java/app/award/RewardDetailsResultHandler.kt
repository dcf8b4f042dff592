/*
 * Applies one asynchronous result to the presenter, with the index choosing how the value is read.
 * Index 0 expects a list of causes and either opens the donation confirmation or returns to the
 * main screen. Every other index treats the value as a Throwable, prints it and passes it to
 * runWhenAttached.
 */
package app.award

import app.dialogs.InfoDialogCallback
import com.dorvono.peppersdk.model.causes.Cause

class RewardDetailsResultHandler(private val viewModel: AwardPresenter, private val index: Int) :
    (Any?) -> Unit {
    override operator fun invoke(any: Any?) {
        when (index) {
            0 -> {
                val list = any as List<Cause>?
                if (!list.isNullOrEmpty()) {
                    // The list must be stored before navigating, because the confirmation screen
                    // reads dismissSubject's current value when that screen arrives.
                    viewModel.dismissSubject.onNext(list)
                    viewModel.navigationSubject.onNext(RewardDetailsScreen.DONATE_CONFIRMATION)
                } else {
                    viewModel.navigationSubject.onNext(RewardDetailsScreen.MAIN)
                }
            }
            1 -> {
                val throwable = any as Throwable
                throwable.printStackTrace()
                viewModel.runWhenAttached(InfoDialogCallback(throwable, 20, viewModel))
            }
            else -> {
                val throwable = any as Throwable
                throwable.printStackTrace()
                viewModel.runWhenAttached(InfoDialogCallback(throwable, 20, viewModel))
            }
        }
    }
}
