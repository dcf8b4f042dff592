package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observables.ConnectableObservable;

/**
 * Stand-in for io.reactivex.internal.operators.observable.r1_2, RxJava's observable refCount under a
 * minified name: {@link ConnectableObservable#refCount()}.
 */
public final class r1_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public r1_2(ConnectableObservable<T> source) {
        chain = source.refCount();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
