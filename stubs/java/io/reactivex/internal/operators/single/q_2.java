package io.reactivex.internal.operators.single;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Stand-in for io.reactivex.internal.operators.single.q_2, RxJava's single observeOn under a
 * minified name: {@link Single#observeOn(Scheduler)}.
 */
public final class q_2<T> extends io.reactivex.x_2<T> {
    private final Single<T> chain;

    public q_2(SingleSource<T> source, Scheduler scheduler) {
        chain = Single.wrap(source).observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
