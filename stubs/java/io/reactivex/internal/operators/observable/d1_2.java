package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.internal.operators.observable.d1_2, RxJava's observable mapping
 * operators merged into one class under a minified name; kind picks the operator the first
 * commit's lines build, made with {@link Observable}'s public API: 0 map, 1 onErrorReturn.
 */
public final class d1_2<R> extends io.reactivex.n_2<R> {
    private final Observable<R> chain;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d1_2(ObservableSource<?> source, Function<?, ? extends R> function, int kind) {
        Observable observable = Observable.wrap((ObservableSource) source);
        switch (kind) {
            case 0:
                chain = observable.map((Function) function);
                break;
            case 1:
                chain = observable.onErrorReturn((Function) function);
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
