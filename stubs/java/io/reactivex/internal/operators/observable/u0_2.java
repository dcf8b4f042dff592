package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import java.util.concurrent.Callable;

/**
 * Stand-in for io.reactivex.internal.operators.observable.u0_2, RxJava's observable deferred to a
 * callable that builds it on subscription, under a minified name: {@link Observable#defer}.
 */
public final class u0_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public u0_2(Callable<? extends ObservableSource<? extends T>> callable) {
        chain = Observable.defer(callable);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
