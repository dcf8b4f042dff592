package io.reactivex.internal.operators.observable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Stand-in for io.reactivex.internal.operators.observable.b0_2, RxJava's observable element-at as a
 * Maybe under a minified name, its index folded to 0: {@link Observable#firstElement()}.
 */
public final class b0_2<T> extends io.reactivex.i_2<T> {
    private final Maybe<T> chain;

    public b0_2(ObservableSource<T> source) {
        chain = Observable.wrap(source).firstElement();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
