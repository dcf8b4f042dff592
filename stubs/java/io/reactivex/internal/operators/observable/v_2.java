package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

/**
 * Stand-in for io.reactivex.internal.operators.observable.v_2, RxJava's observable doFinally,
 * filter and subscribeOn merged into one class under a minified name; kind picks the operator the
 * first commit's lines build, made with {@link Observable}'s public API: 0 doFinally, 1 filter. The
 * scheduler constructor is subscribeOn.
 */
public final class v_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    @SuppressWarnings("unchecked")
    public v_2(ObservableSource<T> source, Object function, int kind) {
        Observable<T> observable = Observable.wrap(source);
        switch (kind) {
            case 0:
                chain = observable.doFinally((Action) function);
                break;
            case 1:
                chain = observable.filter((Predicate<? super T>) function);
                break;
            default:
                throw new IllegalArgumentException("No observable operator of kind " + kind);
        }
    }

    public v_2(ObservableSource<T> source, Scheduler scheduler) {
        chain = Observable.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
