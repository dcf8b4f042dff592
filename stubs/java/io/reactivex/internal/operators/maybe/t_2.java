package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.t_2, RxJava's maybe scheduler operators merged
 * into one class under a minified name; kind picks the operator, made with {@link Maybe}'s public
 * API: 0 observeOn, 1 subscribeOn.
 */
public final class t_2<T> extends io.reactivex.i_2<T> {
    private final Maybe<T> chain;

    public t_2(MaybeSource<T> source, Scheduler scheduler, int kind) {
        switch (kind) {
            case 0:
                chain = Maybe.wrap(source).observeOn(scheduler);
                break;
            case 1:
                chain = Maybe.wrap(source).subscribeOn(scheduler);
                break;
            default:
                throw new IllegalArgumentException("No maybe operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
