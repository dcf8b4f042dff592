package io.reactivex.schedulers;

import io.reactivex.w_2;

/**
 * Stand-in for io.reactivex.schedulers.e_2, RxJava's {@link Schedulers} under the minified name the
 * first commit's lines use: b is {@link Schedulers#computation()}, c is {@link Schedulers#io()}.
 */
public final class e_2 {
    public static final w_2 b = new w_2(Schedulers.computation());
    public static final w_2 c = new w_2(Schedulers.io());

    private e_2() {
    }
}
