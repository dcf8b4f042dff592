package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.l_2, RxJava's single-to-maybe operators merged
 * into one class under a minified name; kind picks the operator, made with {@link Single}'s public
 * API: 0 filter, 1 flatMapMaybe.
 */
public final class l_2<R> extends io.reactivex.i_2<R> {
    private final Maybe<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(SingleSource<?> source, Object function, int kind) {
        Single single = Single.wrap((SingleSource) source);
        switch (kind) {
            case 0:
                chain = single.filter((Predicate) function);
                break;
            case 1:
                chain = single.flatMapMaybe((Function) function);
                break;
            default:
                throw new IllegalArgumentException("No maybe operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        chain.subscribe(observer);
    }
}
