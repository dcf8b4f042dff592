package io.reactivex;

/**
 * Stand-in for io.reactivex.i_2, RxJava's {@link Maybe} under the minified name the first commit's
 * lines use. The merged maybe operators stand in as its subclasses; its members hand on to
 * {@link Maybe}'s public API.
 */
public abstract class i_2<T> extends Maybe<T> {
    /** Maybe.just. */
    public static <T> i_2<T> c(T value) {
        return from(Maybe.just(value));
    }

    /** A Maybe of this type that subscribes to source. */
    public static <T> i_2<T> from(MaybeSource<T> source) {
        return new Source<>(source);
    }

    private static final class Source<T> extends i_2<T> {
        private final MaybeSource<T> source;

        Source(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
