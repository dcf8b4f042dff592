package io.reactivex.internal.operators.single;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for io.reactivex.internal.operators.single.d_2, RxJava's single delay under a minified
 * name, whose delay time R8 folded into the class (the first commit's call passes only the unit
 * and the scheduler): {@link Single#delay(long, TimeUnit, Scheduler)} by {@link #DELAY} units.
 */
public final class d_2<T> extends io.reactivex.x_2<T> {
    /** The folded delay time; the source does not show it, so a short UI pause is used. */
    public static final long DELAY = 250L;

    private final Single<T> chain;

    public d_2(SingleSource<T> source, TimeUnit unit, Scheduler scheduler) {
        chain = Single.wrap(source).delay(DELAY, unit, scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        chain.subscribe(observer);
    }
}
