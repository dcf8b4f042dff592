/*
 * Builds the observeOn chain once; observers subscribe straight to it.
 */
package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * Stand-in for io.reactivex.internal.operators.observable.f1_2, RxJava's observable observeOn under
 * a minified name: {@link Observable#observeOn(Scheduler)}.
 */
public final class f1_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public f1_2(ObservableSource<T> source, Scheduler scheduler) {
        chain = Observable.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
