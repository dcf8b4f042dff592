package io.reactivex;

import io.reactivex.functions.Function;

/**
 * Stand-in for io.reactivex.x_2, RxJava's {@link Single} under the minified name the first
 * commit's lines use. The merged single operators stand in as its subclasses; its members hand on
 * to {@link Single}'s public API.
 */
public abstract class x_2<T> extends Single<T> {
    /** Single.just. */
    public static <T> io.reactivex.internal.operators.single.b_2<T> f(T value) {
        return new io.reactivex.internal.operators.single.b_2<>(value);
    }

    /** compose. */
    public final <R> x_2<R> b(SingleTransformer<? super T, ? extends R> transformer) {
        return new Source<>(compose(transformer));
    }

    /** observeOn. */
    public final io.reactivex.internal.operators.single.q_2<T> g(Scheduler scheduler) {
        return new io.reactivex.internal.operators.single.q_2<>(this, scheduler);
    }

    /** subscribeOn. */
    public final x_2<T> j(Scheduler scheduler) {
        return new Source<>(subscribeOn(scheduler));
    }

    /** ignoreElement. */
    public final io.reactivex.internal.operators.completable.g_2 e() {
        return new io.reactivex.internal.operators.completable.g_2(this);
    }

    /** onErrorReturn. */
    public final io.reactivex.internal.operators.completable.z_2<T> h(Function<? super Throwable, ? extends T> valueSupplier) {
        return new io.reactivex.internal.operators.completable.z_2<>(this, valueSupplier, null, 1);
    }

    /** A Single of this type that subscribes to another. */
    private static final class Source<T> extends x_2<T> {
        private final SingleSource<T> source;

        @SuppressWarnings("unchecked")
        Source(SingleSource<? extends T> source) {
            this.source = (SingleSource<T>) source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
