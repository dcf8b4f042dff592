package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Stand-in for io.reactivex.internal.operators.observable.d0_2, RxJava's observable element-at as a
 * Single under a minified name, its index folded to 0: {@link Observable#firstOrError()}.
 */
public final class d0_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    public d0_2(ObservableSource<T> source) {
        chain = Observable.wrap(source).firstOrError();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
