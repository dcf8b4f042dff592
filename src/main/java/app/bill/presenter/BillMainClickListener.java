/*
 * One click listener serves several buttons of the bill screen; the integer passed at construction
 * picks the branch that runs. Most branches only finish the activity, log an analytics event or
 * call the presenter. Two branches build Rx chains on the presenter's bill view model: closing an
 * empty tab (action 1) and leaving after payment (action 2). Both show a progress dialog and
 * subscribe with a BillStateAction, which moves the presenter's step subject to UNDEFINED when the
 * chain completes.
 */
package app.bill.presenter;

import callbacks.BillMainActivityCompanion;
import android.view.View;

import app.bill.BillConsumer;
import app.bill2.BillViewModel;
import app.bill2.ViewModelMapper;
import app.binding.ProgressDialog;
import app.checkin.Analytics;
import app.checkin.LoadingManager;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;
import app.network.ApiClient;
import app.network.ApiFunction;
import app.orders.OrderService;
import app.pepper.support.CallbackAction;
import app.pepper.support.PepperRepository;
import app.signup.ActionCallback;
import app.signup.ChainedHandler;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class BillMainClickListener implements View.OnClickListener {
    // Selects which button of the bill screen this listener handles
    public final int action;
    public final BillMainActivity activity;

    /**
     * The action index must match a branch below; any value other than 0 to 9 falls to the default
     * branch, which only finishes the activity.
     */
    public BillMainClickListener(BillMainActivity billMainActivity, int i) {
        this.action = i;
        this.activity = billMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BillMainActivity billMainActivity = this.activity;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the activity is null, so each branch fails
                // before it touches the activity.
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                billMainActivity.finish();
                // finish() only asks for the activity to close and then returns, so the analytics
                // event after it is still logged.
                Analytics.logEvent("Close_Empty_Tab_Prompt_Keep_Chosen");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                BillPresenterImpl billPresenterImpl = (BillPresenterImpl) ((BillPresenter) billMainActivity.getPresenter());
                Integer valueOf = Integer.valueOf(R.string.progress_closing_tab);
                // The dialog is created before the chain because ErrorHandler.createFlowable below
                // needs it.
                ProgressDialog progressDialog = LoadingManager.createLoading(billPresenterImpl.loadingManager, valueOf);
                BillViewModel billViewModel = billPresenterImpl.billUseCase;
                String str = billViewModel.orderId;
                io.reactivex.Completable completable;
                // A close request is sent only when the order has an id and no items. A null id or
                // an order with items gives a Completable that fails at once with
                // IllegalArgumentException, and no request is made.
                if (str == null) {
                    completable = io.reactivex.Completable.error(new IllegalArgumentException());
                } else if (billViewModel.hasNoItems()) {
                    PepperRepository pepperRepository = billViewModel.sdkHelper;
                    ApiClient apiClient = pepperRepository.apiClient;
                    // Sends an order update with a FALSE flag through the order service created
                    // from the repository's API client.
                    Single<OperationResult> updateResult = ((OrderService) apiClient.createService(OrderService.class)).updateOrder(str, new UpdateOrderRequest(Boolean.FALSE));
                    ApiFunction apiFunction = new ApiFunction(apiClient, 0);
                    // subscribeOn puts the request on the io scheduler. observeOn moves every
                    // later step, including the error fallback and the completion callbacks, onto
                    // the Android main thread.
                    io.reactivex.Completable n2 = updateResult.compose(new ActionCallback(5, apiFunction)).ignoreElement().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ChainedHandler chainedHandler = new ChainedHandler(7);
                    io.reactivex.Completable n3 = n2.onErrorResumeNext(chainedHandler).doOnComplete(new CallbackAction(pepperRepository, 0));
                    ErrorHandler errorHandler = pepperRepository.errorHandler;
                    io.reactivex.Completable n4 = n3.compose(ErrorHandler.createFlowable(progressDialog));
                    // After the error handling and retry transformer, completion of the whole
                    // chain runs the ViewModelMapper on the view model.
                    completable = n4.compose(new RetryingTransformer(errorHandler, false)).doOnComplete(new ViewModelMapper(billViewModel, 2));
                } else {
                    completable = io.reactivex.Completable.error(new IllegalArgumentException());
                }
                // When the chain completes, BillStateAction index 0 pushes UNDEFINED as the step.
                // An error goes to the consumer built around handler 11.
                BillStateAction billStateAction = new BillStateAction(billPresenterImpl, 0);
                BillMainEventHandler billMainEventHandler = new BillMainEventHandler(billPresenterImpl, 11);
                io.reactivex.disposables.Disposable subscribe = completable.subscribe(billStateAction, new BillConsumer(billMainEventHandler, 2));
                Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                billPresenterImpl.disposables.b(subscribe);
                // The event is logged as soon as the chain is subscribed, before the request ends
                // and whether or not it succeeds.
                Analytics.logEvent("Close_Empty_Tab_Prompt_Close_Chosen");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                // The tap is logged before payment starts, so it is recorded even if payOrder
                // fails.
                Analytics.logEvent("Order_Summary_Done_Leave_Tapped");
                BillPresenterImpl billPresenterImpl2 = (BillPresenterImpl) ((BillPresenter) billMainActivity.getPresenter());
                Integer valueOf2 = Integer.valueOf(R.string.progress_leaving_tab);
                ProgressDialog progressDialog2 = LoadingManager.createLoading(billPresenterImpl2.loadingManager, valueOf2);
                io.reactivex.Completable payOrder = billPresenterImpl2.billUseCase.payOrder(progressDialog2);
                // BillStateAction has no case 2, so index 2 runs its default branch and a finished
                // payment also sets the step to UNDEFINED.
                BillStateAction billStateAction2 = new BillStateAction(billPresenterImpl2, 2);
                BillMainEventHandler billMainEventHandler2 = new BillMainEventHandler(billPresenterImpl2, 9);
                io.reactivex.disposables.Disposable subscribe2 = payOrder.subscribe(billStateAction2, new BillConsumer(billMainEventHandler2, 11));
                Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
                billPresenterImpl2.disposables.b(subscribe2);
                return;
            case 3:
                BillMainActivityCompanion companion4 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                billMainActivity.finish();
                return;
            case 4:
                // The presenter builds the tab state itself. The analytics event is logged right
                // after the call, not when closing succeeds.
                BillMainActivityCompanion companion5 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                ((BillPresenter) billMainActivity.getPresenter()).closeTab();
                Analytics.logEvent("Close_Tab_Prompt_Close_Chosen");
                return;
            case 5:
                BillMainActivityCompanion companion6 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                billMainActivity.finish();
                Analytics.logEvent("Close_Tab_Prompt_Keep_Chosen");
                return;
            case 6:
                // Adding items goes through the presenter, which logs its own analytics event with
                // the Is_Empty flag.
                BillMainActivityCompanion companion7 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                ((BillPresenter) billMainActivity.getPresenter()).addItems();
                return;
            case 7:
                BillMainActivityCompanion companion8 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                billMainActivity.toggleAdditionalInfo();
                return;
            case 8:
                BillMainActivityCompanion companion9 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                // Emits FALSE on the activity's items subject; the subject's subscribers decide
                // what follows.
                billMainActivity.getItemsSubject().onNext(Boolean.FALSE);
                return;
            case 9:
                BillMainActivityCompanion companion10 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                // Actions 3 and 9 and any unknown action only finish the activity, with no
                // analytics event.
                billMainActivity.finish();
                return;
            default:
                BillMainActivityCompanion companion11 = BillMainActivity.Companion;
                Intrinsics.checkNotNullParameter(billMainActivity, "this$0");
                billMainActivity.finish();
                return;
        }
    }
}
