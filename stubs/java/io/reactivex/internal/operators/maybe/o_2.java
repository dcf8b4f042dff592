package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.o_2, RxJava's maybe mapping operators merged
 * into one class under a minified name; kind picks the operator the first commit's lines build,
 * made with {@link Maybe}'s public API: 0 flatMap, 1 map.
 */
public final class o_2<R> extends io.reactivex.i_2<R> {
    private final Maybe<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public o_2(MaybeSource<?> source, Function<?, ? extends R> function, int kind) {
        Maybe maybe = Maybe.wrap((MaybeSource) source);
        switch (kind) {
            case 0:
                chain = maybe.flatMap((Function) function);
                break;
            case 1:
                chain = maybe.map((Function) function);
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
