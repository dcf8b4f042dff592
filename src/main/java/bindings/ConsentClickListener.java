/*
 * Handles the consent screen's two clicks, chosen by the action code that GdprFragment passes in:
 * 0 for the consent switch and any other value for the continue button. Continue sends both switch
 * states as a user-details update under a loading dialog and reports the outcome to the
 * ConsentPresenter through UserResultHandler.
 */
package bindings;

import android.view.View;

import app.base.BaseFragment;
import app.ui.binding.LayoutGdprBinding;
import app.ui.binding.GdprEnrollmentBinding;
import settingssync.FunctionConsumer;
import app.checkin.LoadingManager;
import app.binding.ProgressDialog;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class ConsentClickListener implements View.OnClickListener {

    /**
     * 0 keeps the continue button in step with the consent switch; any other value, such as 1,
     * submits.
     */
    public final int action;
    public final GdprFragment fragment;

    public ConsentClickListener(GdprFragment gdprFragment,int action) {
        this.action = action;

        this.fragment = gdprFragment;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        BaseFragment fragment = this.fragment;

        switch (action) {

            case 0:{
                // Continue is only enabled while the consent switch is on
                GdprEnrollmentBinding binding = (GdprEnrollmentBinding) fragment.getBinding();
                boolean checked = ((DefaultSwitch) binding.content.consentSwitch).isChecked();
                binding.continueButton.setEnabled(checked);
                return;
            }
            // Any action other than 0 lands here.
            default:{
                GdprEnrollmentBinding binding = (GdprEnrollmentBinding) fragment.getBinding();
                // Disabled before the request, so another tap on this button cannot start a second
                // update.
                binding.continueButton.setEnabled(false);
                ConsentPresenter presenter = (ConsentPresenter) fragment.getPresenter();
                LayoutGdprBinding content = binding.content;
                boolean consentChecked = ((DefaultSwitch) content.consentSwitch).isChecked();
                boolean marketingChecked = ((DefaultSwitch) content.marketingSwitch).isChecked();
                UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
                // Both flags are read from the switches as they stand at the moment of the tap.
                request.setGdprConsent(consentChecked);
                request.setMarketingConsent(marketingChecked);
                Integer loadingMessage = R.string.progress_update_profile;
                // The loading dialog uses progress_update_profile and is handed to
                // updateUserDetails together with the request.
                ProgressDialog loading = LoadingManager.createLoading(presenter.loadingManager, loadingMessage);
                Single single = presenter.sdkHelper.updateUserDetails(request, loading);
                UserResultHandler onSuccess = new UserResultHandler(presenter, 0);
                FunctionConsumer successConsumer = new FunctionConsumer(onSuccess, 5);
                UserResultHandler onError = new UserResultHandler(presenter, 1);
                // Nothing is sent until subscribe. UserResultHandler 0 handles the result and
                // UserResultHandler 1 the error, and the disposable is kept in the presenter's
                // disposables.
                Disposable disposable = single.subscribe(successConsumer, new FunctionConsumer(onError, 6));
                presenter.disposables.b(disposable);
                return;
            }
        }
    }
}
