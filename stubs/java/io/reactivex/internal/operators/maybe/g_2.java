package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

/**
 * Stand-in for io.reactivex.internal.operators.maybe.g_2, RxJava's empty maybe under a minified
 * name: {@link #c} is {@link Maybe#empty()}.
 */
public final class g_2 {
    @SuppressWarnings("rawtypes")
    public static final io.reactivex.i_2 c = io.reactivex.i_2.from(Maybe.empty());

    private g_2() {
    }
}
