/*
 * A do-nothing transformer for the five RxJava 2 stream types, usable with compose wherever a
 * stream takes a transformer. Each apply returns its upstream object itself, so no operator is
 * added and subscription, items, errors and disposal reach the source directly.
 */
package transformers;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * The transformer used where there is no progress to show: every stream passes through unchanged.
 */
public final class EmptyTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
        CompletableTransformer, MaybeTransformer<T, T>, FlowableTransformer<T, T> {
    public final int kind;

    public EmptyTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream;
    }

    /**
     * Completable carries no items, which is why CompletableTransformer has no type parameter
     * here.
     */
    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream;
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream;
    }

    /**
     * A Flowable is itself a Publisher, so the upstream fits the return type unchanged.
     */
    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream;
    }
}
