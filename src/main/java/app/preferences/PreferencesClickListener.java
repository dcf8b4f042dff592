/*
 * Handles taps on the preferences screen, with the action index choosing the behaviour for the
 * owning PreferencesFragment. Index 0 logs an analytics event and passes the showTipAmountDialog
 * action to the view model's handleAction. Index 1 flips the current user's marketing consent
 * through an update request. Any other index calls openAssetPrivacy on the fragment's navigation
 * callback.
 */
package app.preferences;

import android.view.View;

import app.base.BaseFragment;
import app.binding.ProgressDialog;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.payment.cards.RxFunctionAdapter;
import app.stamps.StampActionFunction;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection all
 * @noinspection all*/
public final class PreferencesClickListener implements View.OnClickListener {
    /**
     * PreferencesFragment.setupViews creates listeners with 0 and 1; any other value takes the
     * default branch.
     */
    public final int action;
    public final PreferencesFragment owner;

    public PreferencesClickListener(PreferencesFragment preferencesFragment, int action) {
        this.action = action;
        this.owner = preferencesFragment;
    }


    @Override
    public void onClick(View view) {
        int action = this.action;
        BaseFragment owner = this.owner;
        switch (action) {
            case 0:
                int i = PreferencesFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Analytics.logEvent("Preferences_Tip_Tapped");
                ((PreferencesViewModel) owner.getPresenter())
                        .handleAction(StampActionFunction.showTipAmountDialog);
                break;
            case 1:
                int i2 = PreferencesFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PreferencesViewModel viewModel = (PreferencesViewModel) owner.getPresenter();
                User value = (User) viewModel.userSubject.getValue();
                // With no user yet in userSubject the tap does nothing, since there is no current
                // value to flip.
                if (value != null) {
                    boolean z = !value.getReceiveMarketing();

                    // The request carries only the receiveMarketing field, set to the opposite of
                    // the stored value; for example, true becomes false.
                    UpdateUserDetailsRequest updateDetails = new UpdateUserDetailsRequest();
                    updateDetails.setReceiveMarketing(z);

                    Integer showProgress = R.string.progress_abstract;

                    // The dialog comes from LoadingManager.showProgressDialog and is handed to
                    // updateUserDetails along with the request.
                    ProgressDialog progressDialog = LoadingManager.showProgressDialog(viewModel.loadingManager, showProgress);

                    Single updateRequestSingle = viewModel.sdkHelper.updateUserDetails(updateDetails, progressDialog);

                    UserUpdateHandler updateUserOnSuccess = new UserUpdateHandler(viewModel, 3);
                    RxFunctionAdapter updateUserOnSuccessConsumer = new RxFunctionAdapter(updateUserOnSuccess, 2);

                    UserUpdateHandler updateUserOnError = new UserUpdateHandler(viewModel, 4);
                    RxFunctionAdapter updateUserOnErrorConsumer = new RxFunctionAdapter(updateUserOnError, 3);

                    Disposable updateUserSuccessDisposable = updateRequestSingle.subscribe(updateUserOnSuccessConsumer, updateUserOnErrorConsumer);
                    Intrinsics.checkNotNullExpressionValue(updateUserSuccessDisposable, "subscribe(...)");

                    // The subscription is added to the view model's disposables, the same
                    // container fetchUserDetails uses.
                    viewModel.disposables.add(updateUserSuccessDisposable);
                    return;
                }
                break;
            default:
                int i3 = PreferencesFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getNavigationCallback().openAssetPrivacy();
                break;
        }

    }

}
