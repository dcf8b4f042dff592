package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Stand-in for io.reactivex.internal.operators.observable.g2_2, RxJava's observable take under a
 * minified name, its count folded to 1: {@link Observable#take(long)} of one.
 */
public final class g2_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public g2_2(ObservableSource<T> source) {
        chain = Observable.wrap(source).take(1L);
    }

    /** singleOrError. */
    public final io.reactivex.internal.operators.maybe.i_2<T> r() {
        return new io.reactivex.internal.operators.maybe.i_2<>(singleOrError());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
