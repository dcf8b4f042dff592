package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.Callable;

/**
 * Stand-in for io.reactivex.internal.operators.single.k_2, RxJava's callable-based single sources
 * merged into one class under a minified name; kind picks the one the first commit's lines build,
 * made with {@link Single}'s public API: 0 defer, 1 fromCallable.
 */
public final class k_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public k_2(Callable<?> callable, int kind) {
        switch (kind) {
            case 0:
                chain = Single.defer((Callable<? extends SingleSource<? extends T>>) (Callable) callable);
                break;
            case 1:
                chain = Single.fromCallable((Callable<? extends T>) callable);
                break;
            default:
                throw new IllegalArgumentException("No single source of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
