package rxutil;

import app.binding.ProgressDialog;
import app.checkout.ErrorHandler;
import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The repository's Rx plumbing: calls run on the io scheduler, results arrive on the main thread,
 * and errors go through the app's ErrorHandler (retry offered or not).
 */
public final class RxUtils {
    public final ErrorHandler errorHandler;

    public RxUtils(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static SingleTransformer applySchedulers(RxUtils rxUtils) {
        return applySchedulers(rxUtils, false);
    }

    public static SingleTransformer applySchedulers(RxUtils rxUtils, boolean retry) {
        ErrorHandler handler = rxUtils.errorHandler;
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(retry ? ErrorHandler.createRetryTransformer(handler) : ErrorHandler.createCancelTransformer(handler));
    }

    /** Shows progress while the Single runs; a null dialog shows nothing. */
    public static SingleTransformer withProgress(ProgressDialog progress) {
        return ErrorHandler.createSingle(progress);
    }

    public static CompletableTransformer completableWithProgress(ProgressDialog progress) {
        return ErrorHandler.createFlowable(progress);
    }
}
