package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for io.reactivex.internal.operators.observable.x_2, RxJava's observable doOnEach under a
 * minified name (its after-terminate action is always empty, so R8 folded it away): hands on to
 * {@link Observable#doOnEach}-style {@code doOnNext}, {@code doOnError} and {@code doOnComplete}.
 */
public final class x_2<T> extends io.reactivex.n_2<T> {
    private final Observable<T> chain;

    @SuppressWarnings("unchecked")
    public x_2(ObservableSource<T> source, Consumer<?> onNext, Consumer<?> onError, Action onComplete) {
        chain = Observable.wrap(source)
                .doOnNext((Consumer<? super T>) onNext)
                .doOnError((Consumer<? super Throwable>) onError)
                .doOnComplete(onComplete);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        chain.subscribe(observer);
    }
}
