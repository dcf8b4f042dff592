package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;

/**
 * Stand-in for io.reactivex.internal.operators.completable.j_2, RxJava's empty completable under a
 * minified name: {@link #c} is {@link Completable#complete()}, as the minified Completable type
 * (io.reactivex.a_2) the first commit's lines hold it in.
 */
public final class j_2 {
    public static final io.reactivex.a_2 c = io.reactivex.a_2.o(Completable.complete());

    private j_2() {
    }
}
