/*
 * Click handler used by the vouchers fragment for two actions chosen by type: 0 redeems the code
 * in the voucher field, and any other value performs a back press on the host activity. Redeeming
 * goes through the fragment's VouchersViewModel. It shows a progress dialog, sends a
 * RedeemVoucherRequest through the SDK service, logs success or error, and hands the outcome to
 * VouchersResultHandler variant 0 or 1. The subscription is stored in the view model's
 * disposables.
 */
package app.vouchers;

import android.view.View;

import api.SdkApi;

import bindings.VouchersBinding;

import app.payment.cards.RxFunctionAdapter;

import app.checkin.LoadingManager;

import app.checkout.ErrorHandler;

import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;

import app.network.ApiClient;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.binding.ProgressDialog;

import support.CoreUtils;

import app.userdetails.AccountActionLambda;
import checks.RuntimeChecks;
import data.SdkHelper;

public final class VouchersClickListener implements View.OnClickListener {
    public final int type;
    public final VouchersFragment owner;

    public VouchersClickListener(VouchersFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;

        VouchersFragment owner = this.owner;

        switch (type) {
            case 0 :
                final int i = VouchersFragment.DEFAULT_KIND;

                // Throws before any work if the listener was built without a fragment.
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                final VouchersViewModel viewModel = (VouchersViewModel)owner.getPresenter();
                final String string = String.valueOf(((VouchersBinding)owner.requireBinding()).voucherCodeEt.getText());
                // An empty field sends no request; the activation code error is passed to
                // runWhenAttached, so it shows now or once a view attaches.
                if (string.length() == 0) {
                    viewModel.runWhenAttached(AccountActionLambda.showActivationCodeError);
                } else {
                    // The dialog is tied to the request through ErrorHandler.createSingle below.
                    final ProgressDialog showProgressDialog = LoadingManager.showProgressDialog(viewModel.loadingManager, Integer.valueOf(R.string.progress_redeem_voucher));
                    final SdkHelper sdkHelper = viewModel.sdkHelper;
                    // getClass on a null sdkHelper throws NullPointerException here, before any
                    // request is built.
                    sdkHelper.getClass();

                    ApiClient.checkInitialised();
                    // Transformers apply in order: CoreUtils.pool, then cancel handling from the
                    // helper's handlerConfig, then the one bound to the progress dialog.
                    Single request = ((SdkApi) sdkHelper.services.getService(SdkApi.class)).redeemVoucher(new RedeemVoucherRequest(string)).compose(CoreUtils.pool)
                            .compose(ErrorHandler.createCancelTransformer(sdkHelper.handlerConfig)).compose(ErrorHandler.createSingle(showProgressDialog));
                    // Logging hooks are attached before subscribe, so they run ahead of the result
                    // handlers for the same outcome.
                    Single loggedRequest = request.doOnSuccess(new RxFunctionAdapter(AccountActionLambda.logSuccess, 17)).doOnError(new RxFunctionAdapter(AccountActionLambda.logVoucherRedeemError, 18));
                    Disposable disposable = loggedRequest
                            .subscribe(new RxFunctionAdapter(new VouchersResultHandler(viewModel, 0), 19), new RxFunctionAdapter(new VouchersResultHandler(viewModel, 1), 20));
                    RuntimeChecks.checkExpressionNotNull(disposable, "subscribe(...)");
                    // Kept in the view model's disposables so the subscription stays tied to the
                    // view model rather than to this listener.
                    viewModel.disposables.b(disposable);
                }
                return;
            default :
                final int j = VouchersFragment.DEFAULT_KIND;

                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                // Routes through the activity's back dispatcher, so registered back callbacks run
                // before the default back behaviour.
                owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
