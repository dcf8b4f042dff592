package io.reactivex.functions;

/** Stand-in for io.reactivex.functions.j_2, RxJava's {@link Function7} under a minified name. */
public interface j_2<T1, T2, T3, T4, T5, T6, T7, R> extends Function7<T1, T2, T3, T4, T5, T6, T7, R> {
}
