package app.zalderix

import androidx.fragment.app.DialogFragment
import app.checkin.LoadingManager
import app.util2.AppUtils
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import java.util.Date

/**
 * Sends the checked birthday as the user's birthdate (as sign-up does) under a progress dialog;
 * on success the prompt that is attached to [owner] closes, on failure it stays open for a retry.
 */
class DobSubmitCoroutine(private val owner: ZaldeRixViewModel, private val date: Date) {
    operator fun invoke() {
        val request = UpdateUserDetailsRequest()
        request.setBirthdate(AppUtils.formatIsoDate(date))
        val loading = LoadingManager.createLoading(owner.loadingManager, null)
        val disposable = owner.sdkHelper.updateUserDetails(request, loading).ignoreElement().subscribe(
            { owner.runWhenAttached { view -> (view as? DialogFragment)?.dismissAllowingStateLoss() } },
            { error -> error.printStackTrace() },
        )
        owner.disposables.add(disposable)
    }
}
