package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for io.reactivex.internal.operators.observable.m_2, RxJava's timed observable debounce
 * under a minified name: {@link Observable#debounce(long, TimeUnit)}.
 */
public final class m_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public m_2(ObservableSource<T> source, long timeout, TimeUnit unit) {
        chain = Observable.wrap(source).debounce(timeout, unit);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
