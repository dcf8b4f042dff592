package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

/**
 * Stand-in for io.reactivex.internal.operators.completable.y_2, RxJava's observable sources over
 * another source merged into one class under a minified name; kind picks the one the first
 * commit's lines build, made with the public API: 0 {@link Completable#toObservable}, 1
 * {@link Observable#create} (an ObservableOnSubscribe).
 */
public final class y_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    @SuppressWarnings("unchecked")
    public y_2(int kind, Object source) {
        switch (kind) {
            case 0:
                chain = Completable.wrap((CompletableSource) source).toObservable();
                break;
            case 1:
                chain = Observable.create((ObservableOnSubscribe<T>) source);
                break;
            default:
                throw new IllegalArgumentException("No observable conversion of kind " + kind);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
