package io.reactivex.functions;

/**
 * Stand-in for io.reactivex.functions.k_2, RxJava's {@link Function} of an argument array (the
 * combiner of combineLatest and zip) under a minified name. Its method is named dispatchArgs, as
 * the first commit's implementation names it; {@link #apply} hands on to it.
 */
public interface k_2 extends Function<Object[], Object> {
    Object dispatchArgs(Object[] args) throws Exception;

    @Override
    default Object apply(Object[] args) throws Exception {
        return dispatchArgs(args);
    }
}
