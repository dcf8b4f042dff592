package pipeline;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * An observable that continues a one-shot source with an observable: a completable's completion
 * then the observable (Completable.andThen), or a maybe's (kind 2) or a single's (kind 3) value
 * mapped to the observable that follows (flatMapObservable). Each subscription subscribes the
 * source anew.
 */
public class ResultPipeline extends io.reactivex.n_2 {
    private final Observable delegate;

    /** The completable, then the observable. */
    public ResultPipeline(CompletableSource source, ObservableSource next) {
        this.delegate = Completable.wrap(source).andThen(next);
    }

    /** The maybe's value mapped to an observable; an empty maybe completes. */
    public ResultPipeline(MaybeSource source, int kind, Function mapper) {
        this.delegate = Maybe.wrap(source).flatMapObservable(mapper);
    }

    /** The single's value mapped to an observable. */
    public ResultPipeline(SingleSource source, int kind, Function mapper) {
        this.delegate = Single.wrap(source).flatMapObservable(mapper);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        delegate.subscribe(observer);
    }
}
