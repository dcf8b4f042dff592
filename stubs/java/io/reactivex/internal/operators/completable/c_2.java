package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.completable.c_2, RxJava's completable operators with
 * one callback merged into one class under a minified name; kind picks the operator the first
 * commit's lines build, made with the public API: 1 {@link Completable#doFinally} (an action),
 * 3 {@link Completable#onErrorResumeNext} (a function of the error), 4
 * {@link Single#flatMapCompletable} (the source is a single).
 */
public final class c_2 extends io.reactivex.a_2 {
    private final Completable chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(Object source, int kind, Object function) {
        switch (kind) {
            case 1:
                chain = Completable.wrap((CompletableSource) source).doFinally((Action) function);
                break;
            case 3:
                chain = Completable.wrap((CompletableSource) source).onErrorResumeNext((Function) function);
                break;
            case 4:
                chain = Single.wrap((SingleSource) source).flatMapCompletable((Function) function);
                break;
            default:
                throw new IllegalArgumentException("No completable operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        chain.subscribe(observer);
    }
}
