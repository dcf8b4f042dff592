package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.concurrent.Callable;

/**
 * Stand-in for io.reactivex.internal.operators.completable.g_2, RxJava's completable "from"
 * sources merged into one class under a minified name, made with the public API: kind 3 is
 * {@link Completable#fromCallable} (the callable runs, its result is dropped); the single
 * constructor is {@link Single#ignoreElement()}.
 */
public final class g_2 extends io.reactivex.a_2 {
    private final Completable chain;

    public g_2(int kind, Object source) {
        if (kind != 3) {
            throw new IllegalArgumentException("No completable source of kind " + kind);
        }
        chain = Completable.fromCallable((Callable<?>) source);
    }

    public g_2(SingleSource<?> source) {
        chain = Single.wrap(source).ignoreElement();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        chain.subscribe(observer);
    }
}
