package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.d_2, RxJava's maybe sources merged into one
 * class under a minified name; kind picks the source the first commit's lines build, made with the
 * public API: 0 {@link Maybe#create}, 2 {@link Single#toMaybe} (the single's value, or its error).
 */
public final class d_2 extends io.reactivex.i_2<Object> {
    private final Maybe<Object> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d_2(int kind, Object source) {
        switch (kind) {
            case 0:
                chain = Maybe.create((MaybeOnSubscribe) source);
                break;
            case 2:
                chain = Single.wrap((SingleSource) source).toMaybe();
                break;
            default:
                throw new IllegalArgumentException("No maybe source of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        chain.subscribe(observer);
    }
}
