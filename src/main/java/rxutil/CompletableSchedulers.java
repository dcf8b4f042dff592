/*
 * Threads a Completable the way the repository's Single requests are threaded: work subscribes on
 * the io scheduler, results come back on the main thread, and errors pass through the shared
 * ErrorHandler.
 */
package rxutil;

import app.checkout.ErrorHandler;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** RxUtils.applySchedulers for a Completable. */
public final class CompletableSchedulers implements CompletableTransformer {
    public final RxUtils rxUtils;
    public final boolean retry;

    public CompletableSchedulers(RxUtils rxUtils, boolean retry) {
        this.rxUtils = rxUtils;
        this.retry = retry;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        ErrorHandler handler = rxUtils.errorHandler;
        // The error transformer is composed after observeOn, so the handler sees errors on the
        // main thread; retry picks the retry transformer, false the cancel one.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(retry ? ErrorHandler.createRetryTransformer(handler) : ErrorHandler.createCancelTransformer(handler));
    }
}
