package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Stand-in for io.reactivex.internal.operators.completable.z_2, RxJava's completable to-single and
 * single on-error-return merged into one class under a minified name (both take a supplier or a
 * fixed value); kind picks the one the first commit's lines build, made with the public API:
 * 0 {@link Completable#toSingle}/{@link Completable#toSingleDefault}, 1
 * {@link Single#onErrorReturn}/{@link Single#onErrorReturnItem}.
 */
public final class z_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public z_2(Object source, Object supplier, T value, int kind) {
        switch (kind) {
            case 0: {
                Completable completable = Completable.wrap((CompletableSource) source);
                chain = supplier != null ? completable.toSingle((Callable<? extends T>) supplier) : completable.toSingleDefault(value);
                break;
            }
            case 1: {
                Single<T> single = Single.wrap((SingleSource<T>) source);
                chain = supplier != null ? single.onErrorReturn((Function) supplier) : single.onErrorReturnItem(value);
                break;
            }
            default:
                throw new IllegalArgumentException("No single operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
