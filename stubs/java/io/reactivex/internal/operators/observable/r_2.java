package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Stand-in for io.reactivex.internal.operators.observable.r_2, an RxJava observable operator under a
 * minified name that the first commit builds to hand a source on unchanged: kind 0 the source as
 * it is, kind 1 {@link Observable#hide()} (a subject given out as a plain observable).
 */
public final class r_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    public r_2(ObservableSource<T> source, int kind) {
        switch (kind) {
            case 0:
                chain = Observable.wrap(source);
                break;
            case 1:
                chain = Observable.wrap(source).hide();
                break;
            default:
                throw new IllegalArgumentException("No observable operator of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
