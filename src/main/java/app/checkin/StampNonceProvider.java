package app.checkin;

import com.elnono.tenants.tenantname.managers.StampEncryptionProvider$appLifecycleListener$1;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import app.api.StampsApi;
import rxutil.RxUtils;
import app.pepper.support.PepperRepository;
import app.rxfunctions.FunctionWrapper;
import support.CoreUtils;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class StampNonceProvider {

    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Wraps the nonce API call with NonceStateUpdater type 2 as its consumer.
     */
    public final Single nonceSingle;
    public final Observable nonceObservable;
    public boolean failed;
    public CreateStampNonceResponse nonceResponse;
    public boolean refreshing;
    public long lastRefreshTime;
    public final StampEncryptionProvider$appLifecycleListener$1 lifecycleListener;
    public Disposable refreshDisposable;

    public StampNonceProvider(PepperRepository sdkHelper) {
        super();

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Ticks first at 0 ms and then every 96000 ms, which is 96 seconds.
        this.nonceObservable = Observable.interval(0L, 96000L, TimeUnit.MILLISECONDS, Schedulers.computation());
        Single nonceRequest = ((StampsApi) sdkHelper.apiFactory.create(StampsApi.class)).createStampNonce().compose(CoreUtils.pool)
                .compose(RxUtils.applySchedulers(sdkHelper.rxUtils)).compose(RxUtils.withProgress(null));
        NonceStateUpdater onNonce = new NonceStateUpdater(this, 2);
        FunctionAdapter nonceConsumer = new FunctionAdapter(onNonce, 4);
        this.nonceSingle = nonceRequest.doOnSuccess(nonceConsumer);
        this.lifecycleListener = new StampEncryptionProvider$appLifecycleListener$1(this);
    }

    /**
     * Each call subscribes to the interval again and maps ticks through NonceStateUpdater type 1.
     */
    public final void refreshStampNonce() {
        NonceStateUpdater nonceMapper = new NonceStateUpdater(this, 1);
        FunctionWrapper mapper = new FunctionWrapper(nonceMapper, 7);
        Observable interval = this.nonceObservable;
        Observable nonceUpdates = interval.switchMapSingleDelayError(mapper);
        NonceLogCallbacks onNext = NonceLogCallbacks.ON_NEXT;
        FunctionAdapter nextConsumer = new FunctionAdapter(onNext, 2);
        NonceLogCallbacks onError = NonceLogCallbacks.ON_ERROR;
        Disposable disposable = nonceUpdates.subscribe(nextConsumer, new FunctionAdapter(onError, 3));
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        Disposable previous;
        // The previous refresh subscription is removed from the container, which disposes it.
        // A non-null new one is then added, so only one subscription stays in the
        // container.
        if ((previous = this.refreshDisposable) != null) {
            disposables.remove(previous);
        }
        if (disposable != null) {
            disposables.add(disposable);
        }

        // Overwritten on every call, even with null.
        this.refreshDisposable = disposable;
    }

    /** The nonce request (nonceSingle, which keeps the nonce that arrives), as the stamp dialog reads it. */
    public final Single<CreateStampNonceResponse> getNonceRequest() {
        return this.nonceSingle;
    }

    /**
     * The verification token for the captured stamp points: the nonce and the points, encrypted
     * with the key that came with it. The nonce is the held response's (the dialog stores the
     * response before it asks), so that response gives both.
     */
    public final String createStampsVerificationToken(String nonce, java.util.List<?> points) {
        return (String) new app.callbacks2.DispatchingLambda(this, 21, points).invoke(this.nonceResponse);
    }
}
