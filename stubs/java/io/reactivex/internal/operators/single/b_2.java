package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Stand-in for io.reactivex.internal.operators.single.b_2, RxJava's single of one value under a
 * minified name: {@link Single#just}.
 */
public final class b_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    public b_2(T value) {
        chain = Single.just(value);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
