package io.reactivex;

import io.reactivex.functions.Action;

/**
 * Stand-in for io.reactivex.a_2, RxJava's {@link Completable} under the minified name the first
 * commit's lines use. The merged completable operators stand in as its subclasses; its members hand
 * on to {@link Completable}'s public API.
 */
public abstract class a_2 extends Completable {
    /** Completable.wrap. */
    public static a_2 o(CompletableSource source) {
        return new Source(Completable.wrap(source));
    }

    /** andThen(CompletableSource). */
    public final a_2 b(CompletableSource next) {
        return new Source(andThen(next));
    }

    /** andThen(ObservableSource). */
    public <T> n_2<T> d(ObservableSource<T> next) {
        return n_2.from(andThen(next));
    }

    /** andThen(SingleSource). */
    public final <T> io.reactivex.internal.operators.maybe.i_2<T> c(SingleSource<T> next) {
        return new io.reactivex.internal.operators.maybe.i_2<>(andThen(next));
    }

    /** doOnComplete. */
    public final io.reactivex.internal.operators.completable.r_2 e(Action onComplete) {
        return new io.reactivex.internal.operators.completable.r_2(this, null, null, onComplete, null);
    }

    /** A Completable of this type that subscribes to another. */
    private static final class Source extends a_2 {
        private final CompletableSource source;

        Source(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
