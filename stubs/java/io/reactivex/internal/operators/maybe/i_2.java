package io.reactivex.internal.operators.maybe;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.i_2, RxJava's single-valued operators merged
 * into one class under a minified name (they are all Singles): kind 5 is {@link Single#doFinally}
 * (an action run once the single ends or is disposed), made with the public API. The one-argument
 * constructor hands a single on unchanged, as the to-single conversions give it.
 */
public final class i_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    public i_2(SingleSource<T> source, int kind, Action action) {
        if (kind != 5) {
            throw new IllegalArgumentException("No single operator of kind " + kind);
        }
        chain = Single.wrap(source).doFinally(action);
    }

    public i_2(SingleSource<T> source) {
        chain = Single.wrap(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
