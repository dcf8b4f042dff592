package io.reactivex.internal.operators.mixed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.mixed.h_2, RxJava's observable switchMap onto maybes
 * and singles merged into one class under a minified name; kind picks the operator the first
 * commit's lines build, made with {@link Observable}'s public API: 0 switchMapMaybe, 1
 * switchMapSingle (each delaying errors when asked).
 */
public final class h_2<R> extends io.reactivex.n_2<R> {
    private final Observable<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(ObservableSource<?> source, Function<?, ? extends R> mapper, boolean delayErrors, int kind) {
        Observable observable = Observable.wrap((ObservableSource) source);
        switch (kind) {
            case 0:
                chain = delayErrors ? observable.switchMapMaybeDelayError((Function) mapper) : observable.switchMapMaybe((Function) mapper);
                break;
            case 1:
                chain = delayErrors ? observable.switchMapSingleDelayError((Function) mapper) : observable.switchMapSingle((Function) mapper);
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
