package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.concurrent.Callable;

/**
 * Stand-in for io.reactivex.internal.operators.observable.u0_2, RxJava's observable from a callable
 * under a minified name: {@link Observable#fromCallable}.
 */
public final class u0_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public u0_2(Callable<? extends T> callable) {
        chain = Observable.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
