package io.reactivex.functions;

/** Stand-in for io.reactivex.functions.i_2, RxJava's {@link Function5} under a minified name. */
public interface i_2<T1, T2, T3, T4, T5, R> extends Function5<T1, T2, T3, T4, T5, R> {
}
