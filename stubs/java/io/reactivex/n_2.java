package io.reactivex;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for io.reactivex.n_2, RxJava's {@link Observable} under the minified name the first
 * commit's lines use. The merged observable operators stand in as its subclasses; its members hand
 * on to {@link Observable}'s public API.
 */
public abstract class n_2<T> extends Observable<T> {
    /** An Observable of this type that subscribes to source. */
    public static <T> n_2<T> from(ObservableSource<T> source) {
        return new Source<>(source);
    }

    /** distinctUntilChanged. */
    public final io.reactivex.internal.operators.observable.t_2<T> k() {
        return io.reactivex.internal.operators.observable.t_2.distinct(this);
    }

    /** subscribeOn. */
    public final io.reactivex.internal.operators.observable.v_2<T> v(Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.v_2<>(this, scheduler);
    }

    /** observeOn. */
    public final io.reactivex.internal.operators.observable.f1_2<T> p(Scheduler scheduler) {
        return new io.reactivex.internal.operators.observable.f1_2<>(this, scheduler);
    }

    /** debounce. */
    public final io.reactivex.internal.operators.observable.m_2<T> j(long timeout, TimeUnit unit) {
        return new io.reactivex.internal.operators.observable.m_2<>(this, timeout, unit);
    }

    /** replay(1): connected through {@link Connectable#C()}. */
    public final Connectable<T> q() {
        return new Connectable<>(replay(1));
    }

    /** share. */
    public final Observable<T> s() {
        return share();
    }

    /** take(1). */
    public final io.reactivex.internal.operators.observable.g2_2<T> x() {
        return new io.reactivex.internal.operators.observable.g2_2<>(this);
    }

    /**
     * A connectable observable of the minified library (the one q gives) that hands every call on
     * to a library one; C is refCount.
     */
    public static final class Connectable<T> extends io.reactivex.observables.ConnectableObservable<T> {
        private final io.reactivex.observables.ConnectableObservable<T> source;

        Connectable(io.reactivex.observables.ConnectableObservable<T> source) {
            this.source = source;
        }

        /** refCount. */
        public final io.reactivex.internal.operators.observable.r1_2<T> C() {
            return new io.reactivex.internal.operators.observable.r1_2<>(source);
        }

        @Override
        public void connect(io.reactivex.functions.Consumer<? super io.reactivex.disposables.Disposable> connection) {
            source.connect(connection);
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }

    private static final class Source<T> extends n_2<T> {
        private final ObservableSource<T> source;

        Source(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
