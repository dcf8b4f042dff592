package io.reactivex.functions;

/** Stand-in for io.reactivex.functions.g_2, RxJava's {@link Function3} under a minified name. */
public interface g_2<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {
}
