/*
 * Presenter for the start tab, where a user opens a new tab or joins an existing one with a PIN at
 * the current location. openTab and joinTab share one shape. Each checks its inputs, shows a
 * progress dialog and calls TabApi through the repository's ApiClient. It then wraps the request
 * with RequestTracker and CoreUtils.pool, runs a ResultHandler on success, applies the
 * repository's error handling and subscribes callbacks. Each subscription is added to disposables,
 * so it ends with the presenter.
 */
package app.tabs.start;

import rxutils.RxUtils;

import app.signup.ChainedHandler;

import app.binding.ProgressDialog;

import app.network.ApiClient;
import app.network.TokenRefreshHandler;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.features.tabs.start_tab.PaymentMethodRequiredHandler;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import app.callbacks2.DispatchingLambda;

import app.checkout.ErrorHandler;

import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;

import app.base.BasePresenter;

import support.CoreUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.preorder.productdetails.ActionLambda;

import api.TabApi;

import app.pat.RxLambdaAdapter;

import app.network.adapters.ConsumerAdapter;


import app.network.tracking.RequestTracker;

import app.pepper.support.PepperRepository;
import app.pepper.support.ResultHandler;
import app.pepper.support.RxFunctionAdapter;
import app.pepper.support.StorageHelper;
import ql.StringOps;
import app.debugconfig.NullChecks;

/* ViewModel containing business logic for Start Tab Screen */
public final class StartTabViewModel extends BasePresenter {
    public final PepperRepository sdkHelper;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    /**
     * Source of the stored payment method that openTab requires before it sends anything.
     */
    public final StorageHelper storageHelper;
    /**
     * Location the tab actions target; openTab and joinTab do nothing while it is null, and
     * TabClickListener reads it before scheduling a join.
     */
    public String locationId;

    public StartTabViewModel(PepperRepository sdkHelper, LoadingManager loadingManager, ResourceHelper resourceHelper, StorageHelper storageHelper) {
        NullChecks.checkNotNullParameter(sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter(loadingManager, "loadingManager");
        NullChecks.checkNotNullParameter(resourceHelper, "resourceManager");
        NullChecks.checkNotNullParameter(storageHelper, "storageHelper");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceHelper;
        this.storageHelper = storageHelper;
    }

    /**
     * The form the fragment component builds it in. The payment method the join check reads is
     * the one stored in the repository's storage, so the tenant config and the lazy payment
     * method use case are not kept.
     */
    public StartTabViewModel(PepperRepository sdkHelper, app.checkin.TenantConfig configDataManager, ResourceHelper resourceHelper, LoadingManager loadingManager, dagger.Lazy paymentMethodUseCase) {
        this(sdkHelper, loadingManager, resourceHelper, sdkHelper.storageHelper);
    }

    /**
     * The first callback, ValueAdjustment code 0, takes each emitted locations result; the second,
     * code 1, takes the error.
     */
    public final void observeLocations() {
        Disposable disposable = this.sdkHelper.getLocations().subscribe(new RxLambdaAdapter(new ValueAdjustment(this, 0), 12),
                new RxLambdaAdapter(new ValueAdjustment(this, 1), 13));
        NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    /** Loads what the screen shows once its location id is set: the locations, as above. */
    public final void load() {
        observeLocations();
    }

    public final void joinTab(final String pin) {
        Single single;
        NullChecks.checkNotNullParameter(pin, "pin");
        String str = this.locationId;
        if (str == null) {
            return;
        }
        // The PIN must be exactly four characters: "1234" continues, while "123" or "12345" return
        // with no dialog and no request.
        if (!(pin.length() == 4)) {
            return;
        }
        // The dialog is created before the request and passed into the chain below through
        // ErrorHandler.createSingle.
        final ProgressDialog createProgress = LoadingManager.showProgress(this.loadingManager, R.string.progress_joining_tab, 10);

        final PepperRepository pepperRepository = this.sdkHelper;
        pepperRepository.getClass();

        final ApiClient client = pepperRepository.apiClient;
        // The join request carries both the PIN and the location id, with a nonce header supplied
        // by NonceHeaderProvider.
        Single<OperationResult> result = ((TabApi) client.createService(TabApi.class))
                .joinOrder(new NonceHeaderProvider(new ChainedHandler(2)), JoinOrderRequest.createWithPin(pin, str));

        TokenRefreshHandler refreshHandler = new TokenRefreshHandler(client, 10);
        TokenRefreshHandler retryHandler = new TokenRefreshHandler(client, 11);
        result.getClass();
        Single cache = RequestTracker.track(
                refreshHandler,
                new ConsumerAdapter(retryHandler),
                result
        ).compose(CoreUtils.pool);

        // ResultHandler runs as a success side effect before the progress transformer and error
        // handling are added, so it sees the raw OperationResult.
        RxFunctionAdapter adapter = new RxFunctionAdapter(new ResultHandler(pepperRepository, 12), 22);
        Single mapped = cache.doOnSuccess(adapter);
        ErrorHandler errorHandler = pepperRepository.errorHandler;
        errorHandler.getClass();
        // The progress transformer is composed first and error handling wraps that result; the
        // ActionLambda steps below then run before the subscriber's callbacks.
        mapped = RxUtils.applyErrorHandling(errorHandler, false, mapped.compose(ErrorHandler.createSingle(createProgress)));

        single = mapped
                .doOnSuccess(
                        new RxLambdaAdapter(ActionLambda.JOIN_TAB_FIRST_STEP, 14)
                )
                .doOnError(
                        new RxLambdaAdapter(ActionLambda.JOIN_TAB_SECOND_STEP, 15)
                );

        // The error callback is built with the entered PIN, so the failure path has it available.
        DispatchingLambda dispatcher = new DispatchingLambda(this, 10, pin);

        // Success goes to ValueAdjustment code 2, and errors go to the dispatcher that holds the
        // PIN.
        Disposable disposable = single.subscribe(new RxLambdaAdapter(new ValueAdjustment(this, 2), 16), new RxLambdaAdapter(dispatcher, 17));
        NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.disposables.add(disposable);
    }

    public final void openTab() {
        Disposable subscribe;
        String id = this.locationId;
        // A null id, or one that StringOps.isBlank reports as blank, returns here without a dialog
        // or request.
        if (id == null || StringOps.isBlank(id)) {
            return;
        }
        // With no stored payment method, the PaymentMethodRequiredHandler action is run through
        // runWhenAttached instead, and no dialog or request is made.
        if (this.storageHelper.getPaymentMethod() == null) {
            runWhenAttached(PaymentMethodRequiredHandler.INSTANCE);
            return;
        }
        ProgressDialog createProgress = LoadingManager.showProgress(this.loadingManager, R.string.progress_opening_new_tab, 10);
        final PepperRepository repository = this.sdkHelper;
        repository.getClass();
        NullChecks.checkNotNullParameter(id, "locationId");
        ApiClient apiClient = repository.apiClient;
        // Only the location id is sent; the second field of the request is left null.
        Single<OperationResult> operation = ((TabApi) apiClient.createService(TabApi.class)).openTab(new OpenTabRequest(id, null));

        TokenRefreshHandler refreshHandler = new TokenRefreshHandler(apiClient, 6);
        TokenRefreshHandler retryHandler = new TokenRefreshHandler(apiClient, 7);
        operation.getClass();
        Single source = RequestTracker.track(
                refreshHandler,
                new ConsumerAdapter(retryHandler),
                operation).compose(CoreUtils.pool);
        ResultHandler resultHandler = new ResultHandler(repository, 14);
        RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(resultHandler, 19);

        Single handled = source.doOnSuccess(rxFunctionAdapter);
        ErrorHandler errorHandler = repository.errorHandler;
        errorHandler.getClass();
        handled = RxUtils.applyErrorHandling(errorHandler, false, handled.compose(ErrorHandler.createSingle(createProgress)));

        Single flatMapped = handled
                .doOnSuccess(new RxLambdaAdapter(ActionLambda.OPEN_TAB_FIRST_STEP, 8))
                .doOnError(new RxLambdaAdapter(ActionLambda.OPEN_TAB_SECOND_STEP, 9));

        // Success goes to ValueAdjustment code 3 and errors to code 4, unlike joinTab, which
        // passes errors to a dispatcher holding the PIN.
        subscribe = flatMapped.subscribe(new RxLambdaAdapter(new ValueAdjustment(this, 3), 10),
                new RxLambdaAdapter(new ValueAdjustment(this, 4), 11));

        NullChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.disposables.add(subscribe);
    }
}
