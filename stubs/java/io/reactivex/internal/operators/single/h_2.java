package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.internal.operators.single.h_2, RxJava's single side-effect operators
 * merged into one class under a minified name; kind picks the operator the first commit's lines
 * build, and the chain is made with {@link Single}'s public API: 0 doAfterSuccess, 1 doOnError,
 * 2 doOnSubscribe, 3 doOnSuccess.
 */
public final class h_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    @SuppressWarnings("unchecked")
    public h_2(SingleSource<T> source, Consumer<?> consumer, int kind) {
        Single<T> single = Single.wrap(source);
        switch (kind) {
            case 0:
                chain = single.doAfterSuccess((Consumer<? super T>) consumer);
                break;
            case 1:
                chain = single.doOnError((Consumer<? super Throwable>) consumer);
                break;
            case 2:
                chain = single.doOnSubscribe((Consumer<? super Disposable>) consumer);
                break;
            case 3:
                chain = single.doOnSuccess((Consumer<? super T>) consumer);
                break;
            default:
                throw new IllegalArgumentException("No single operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
