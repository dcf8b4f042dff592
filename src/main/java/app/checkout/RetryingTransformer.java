/*
 * Applies one error-handling pipeline to a Single or a Completable. An ErrorMapper built from the
 * owner and the retry flag may replace a failure with another source. An ErrorLogger then sees
 * whatever error still comes out, and retryWhen decides whether to subscribe to the upstream
 * again. The Single path builds both helpers with kind 1 and the Completable path with kind 0;
 * otherwise the two paths are identical.
 */
package app.checkout;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

public final class RetryingTransformer implements CompletableTransformer, SingleTransformer {
    public final ErrorHandler owner;
    public final boolean retryEnabled;

    public RetryingTransformer(ErrorHandler errorHandler, boolean retryEnabled) {
        this.owner = errorHandler;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public SingleSource apply(Single upstream) {
        ErrorHandler owner = this.owner;
        boolean retryEnabled = this.retryEnabled;
        ErrorMapper retryStep = new ErrorMapper(owner, retryEnabled, 1);
        Single mapped = upstream.onErrorResumeNext(error -> (Single) retryStep.invoke(error));
        ErrorLogger errorStep = new ErrorLogger(owner, 1);
        // doOnError sits after onErrorResumeNext, so it sees only errors that leave the
        // replacement step, not the original failure.
        Single handled = mapped.doOnError(errorStep::invoke);
        // An error that carries retry and cancel actions waits for one of them; any other error
        // ends the stream.
        return handled.retryWhen(RetryingTransformer::awaitAction);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // This is the completable counterpart of the Single version, with the kind-0 steps.
        ErrorHandler owner = this.owner;
        boolean retryEnabled = this.retryEnabled;
        ErrorMapper retryStep = new ErrorMapper(owner, retryEnabled, 0);
        Completable mapped = upstream.onErrorResumeNext(error -> (Completable) retryStep.invoke(error));
        ErrorLogger errorStep = new ErrorLogger(owner, 0);
        Completable handled = mapped.doOnError(errorStep::invoke);
        return handled.retryWhen(RetryingTransformer::awaitAction);
    }

    private static Publisher<Object> awaitAction(Object errors) {
        // Each error is mapped to a publisher. As retryWhen works, an item from that publisher
        // resubscribes to the upstream, while its completion or error ends the stream with that
        // signal.
        return ((Flowable<Throwable>) errors).flatMap(error -> (Publisher<Object>) MultiFunction.ERROR_TO_SUBJECTS.invoke(error));
    }
}
