/*
 * Forwards pause and resume of a lifecycle owner to one VersioningRepository, using its
 * disposables and isFirstCheck flag as the shared state. Resume starts checkVersion and moves its
 * result to the Android main thread; the subscription goes into the same disposables that pause
 * clears.
 */
package com.elnono.tenants.tenantname.data.versioning;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.feature.SharedLambda;
import app.pepper.support.RxFunctionAdapter;
import app.versioning.VersioningRepository;
import versioning.VersioningResultHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

/**
 * Ties versioning fetches to the app lifecycle. Subscriptions are cleared on pause and, while
 * isFirstCheck is set, refetched on resume.
 */
public final class VersioningProvider$appLifecycleObserver$1 implements DefaultLifecycleObserver {
    public final VersioningRepository provider;

    public VersioningProvider$appLifecycleObserver$1(VersioningRepository versioningRepository) {
        this.provider = versioningRepository;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        this.provider.disposables.clear();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        VersioningRepository versioningRepository = this.provider;
        // The flag is only read here; while it is false a resume starts no check.
        if (versioningRepository.isFirstCheck.get()) {
            Single request = versioningRepository.checkVersion().observeOn(AndroidSchedulers.mainThread());
            RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(new VersioningResultHandler(versioningRepository, 1), 26);
            SharedLambda sharedLambda = SharedLambda.REFERRAL_CODE_REDEEMED;
            // The first consumer gets the successful result and the second any error from the
            // check, each wrapped in RxFunctionAdapter.
            Disposable subscribe = request.subscribe(rxFunctionAdapter, new RxFunctionAdapter(sharedLambda, 27));
            versioningRepository.disposables.add(subscribe);
        }
    }
}
