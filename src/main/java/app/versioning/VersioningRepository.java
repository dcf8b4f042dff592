/*
 * Assembles a version-check pipeline from lazily resolved dependencies and delivers its outcome as
 * one value. checkVersion builds a deferred RxJava chain: a callable runs first, and its result is
 * flat-mapped through a repository action and composed with CoreUtils.pool. The result then passes
 * through the error handler and is mapped by a shared lambda. Any remaining error is replaced by a
 * fallback value.
 */
package app.versioning;

import app.bill2.MapFunction;

import app.checkout.ErrorHandler;

import app.feature.SharedLambda;

import app.json.JsonAdapter;

import callables.VersioningCallable;

import com.elnono.tenants.tenantname.data.versioning.VersioningProvider$appLifecycleObserver$1;

import common.RxUtils;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicBoolean;

import support.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;

public final class VersioningRepository {
    public final Lazy versioningService;
    public final Lazy configDataManager;
    public final Lazy rxUtils;
    public final Lazy eventBus;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Starts true; because it is atomic, it can be tested and changed from any thread without
     * extra locking.
     */
    public final AtomicBoolean isFirstCheck;
    public final VersioningProvider$appLifecycleObserver$1 appLifecycleObserver;

    public VersioningRepository(Lazy versioningService, Lazy configDataManager, Lazy rxUtils, Lazy eventBus) {
        Intrinsics.checkNotNullParameter(versioningService, "versioningService");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.versioningService = versioningService;
        this.configDataManager = configDataManager;
        this.rxUtils = rxUtils;
        this.eventBus = eventBus;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.isFirstCheck = new AtomicBoolean(true);
        // Built last, after every other field is set, since it receives this repository.
        this.appLifecycleObserver = new VersioningProvider$appLifecycleObserver$1(this);
    }

    public final Single checkVersion() {
        VersioningCallable versioningCallable = new VersioningCallable(5, this);
        // Nothing runs until a subscriber arrives, and each subscription calls the callable again.
        Single fromCallable = Single.fromCallable(versioningCallable);
        VersioningRepositoryAction action = new VersioningRepositoryAction(this, 0);
        MapFunction actionFunction = new MapFunction(action, 18);
        Single subscribed = fromCallable.flatMap(actionFunction).compose(CoreUtils.pool);
        // Calling get on the Lazy here defers creating the error handler until the first version
        // check.
        Object rxUtilsInstance = this.rxUtils.get();
        Intrinsics.checkNotNullExpressionValue(rxUtilsInstance, "get(...)");
        Single handled = RxUtils.applyErrorHandling((ErrorHandler) rxUtilsInstance, false, subscribed);
        SharedLambda sharedLambda = SharedLambda.VERSION_TO_UPDATE;
        MapFunction mapFunction = new MapFunction(sharedLambda, 19);
        // onErrorReturn turns any failure left in the chain into a normal value, so subscribers
        // never receive an error.
        return handled.map(mapFunction).onErrorReturn(new JsonAdapter(12));
    }
}
