package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.observable.l0_2, RxJava's observable flatMap onto
 * maybes and singles merged into one class under a minified name; kind picks the operator the first
 * commit's lines build, made with {@link Observable}'s public API: 1 flatMapMaybe, 2 flatMapSingle.
 */
public final class l0_2<R> extends io.reactivex.n_2<R> {
    private final Observable<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l0_2(int kind, ObservableSource<?> source, Function<?, ? extends R> mapper, boolean delayErrors) {
        Observable observable = Observable.wrap((ObservableSource) source);
        switch (kind) {
            case 1:
                chain = observable.flatMapMaybe((Function) mapper, delayErrors);
                break;
            case 2:
                chain = observable.flatMapSingle((Function) mapper, delayErrors);
                break;
            default:
                throw new IllegalArgumentException("No observable operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        chain.subscribe(observer);
    }
}
