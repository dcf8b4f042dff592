package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;

/**
 * Stand-in for io.reactivex.internal.operators.completable.n_2, RxJava's empty completable under a
 * minified name: {@link #c} is {@link Completable#complete()}, which the first commit starts short
 * chains with (run a step on subscribe, then the rest once it completes).
 */
public final class n_2 {
    public static final io.reactivex.a_2 c = io.reactivex.a_2.o(Completable.complete());

    private n_2() {
    }
}
