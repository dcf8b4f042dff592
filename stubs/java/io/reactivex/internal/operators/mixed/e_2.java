/*
 * Builds its switchMapCompletable chain once; each observer subscribes straight to that chain.
 */
package io.reactivex.internal.operators.mixed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.mixed.e_2, RxJava's observable switchMap onto
 * completables under a minified name: {@link Observable#switchMapCompletable}.
 */
public final class e_2 extends io.reactivex.a_2 {
    private final Completable chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(ObservableSource<?> source, Function<?, ?> mapper) {
        chain = Observable.wrap((ObservableSource) source).switchMapCompletable((Function) mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        chain.subscribe(observer);
    }
}
