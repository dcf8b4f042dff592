package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.single.m_2, RxJava's single mapping operators merged
 * into one class under a minified name; kind picks the operator the first commit's lines build,
 * and the chain is made with {@link Single}'s public API: 0 flatMap, 1 map, 2 onErrorResumeNext.
 */
public final class m_2<R> extends io.reactivex.x_2<R> {
    private final Single<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2(SingleSource<?> source, Function<?, ? extends R> function, int kind) {
        Single single = Single.wrap((SingleSource) source);
        switch (kind) {
            case 0:
                chain = single.flatMap((Function) function);
                break;
            case 1:
                chain = single.map((Function) function);
                break;
            case 2:
                chain = single.onErrorResumeNext((Function) function);
                break;
            default:
                throw new IllegalArgumentException("No single operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        chain.subscribe(observer);
    }
}
