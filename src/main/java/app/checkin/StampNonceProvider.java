package app.checkin;

import com.elnono.tenants.tenantname.managers.StampEncryptionProvider$appLifecycleListener$1;
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import app.api.StampsApi;
import app.checkout.RxTransformers;
import app.pepper.support.PepperRepository;
import app.runtime.KotlinSupport;
import app.rxfunctions.FunctionWrapper;
import support.CoreUtils;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class StampNonceProvider {

    public final io.reactivex.disposables.a_2 disposables;
    /**
     * Wraps the nonce API call with NonceStateUpdater type 2 as its consumer.
     */
    public final io.reactivex.internal.operators.single.h_2 nonceSingle;
    public final io.reactivex.internal.operators.observable.z0_2 nonceObservable;
    public boolean failed;
    public CreateStampNonceResponse nonceResponse;
    public boolean refreshing;
    public long lastRefreshTime;
    public final StampEncryptionProvider$appLifecycleListener$1 lifecycleListener;
    public Disposable refreshDisposable;

    public StampNonceProvider(PepperRepository sdkHelper) {
        super();

        this.disposables = new io.reactivex.disposables.a_2(0);
        // Ticks first at 0 ms and then every 96000 ms, which is 96 seconds.
        this.nonceObservable = Observable.n(0L, 96000L, TimeUnit.MILLISECONDS, Schedulers.b);
        Single nonceRequest = ((StampsApi) sdkHelper.apiFactory.create(StampsApi.class)).createStampNonce().b(CoreUtils.pool)
                .b(RxTransformers.withEnvironment(sdkHelper.environment)).b(RxTransformers.withErrorHandler(null));
        NonceStateUpdater onNonce = new NonceStateUpdater(this, 2);
        FunctionAdapter nonceConsumer = new FunctionAdapter(onNonce, 4);
        this.nonceSingle = new io.reactivex.internal.operators.single.h_2(nonceRequest, nonceConsumer, 3);
        this.lifecycleListener = new StampEncryptionProvider$appLifecycleListener$1(this);
    }

    /**
     * Each call subscribes to the interval again and maps ticks through NonceStateUpdater type 1.
     */
    public final void refreshStampNonce() {
        NonceStateUpdater nonceMapper = new NonceStateUpdater(this, 1);
        FunctionWrapper mapper = new FunctionWrapper(nonceMapper, 7);
        io.reactivex.internal.operators.observable.z0_2 interval = this.nonceObservable;
        Observable nonceUpdates = new io.reactivex.internal.operators.mixed.h_2(interval, mapper, true, 1);
        NonceLogCallbacks onNext = NonceLogCallbacks.ON_NEXT;
        FunctionAdapter nextConsumer = new FunctionAdapter(onNext, 2);
        NonceLogCallbacks onError = NonceLogCallbacks.ON_ERROR;
        Disposable disposable = nonceUpdates.subscribe(nextConsumer, new FunctionAdapter(onError, 3));
        io.reactivex.disposables.a_2 disposables = this.disposables;
        Disposable previous;
        // A null result removes the previous refresh subscription from the container. A non-null
        // one is added without removing the previous one, so earlier subscriptions stay in the
        // container.
        if (disposable == null && (previous = this.refreshDisposable) != null) {
            disposables.f(previous);
        } else if (disposable != null) {
            KotlinSupport.plusAssign(disposables, disposable);
        }

        // Overwritten on every call, even with null.
        this.refreshDisposable = disposable;
    }
}
