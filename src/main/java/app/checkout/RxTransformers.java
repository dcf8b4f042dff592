package app.checkout;

import app.binding.ProgressDialog;
import io.reactivex.SingleTransformer;
import rxutil.RxUtils;

/**
 * The repository's request transformers under the names the user-session calls chain them by.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    /** The repository's schedulers and its ErrorHandler (no retry). */
    public static SingleTransformer withEnvironment(RxUtils environment) {
        return RxUtils.applySchedulers(environment);
    }

    /** ErrorHandler's progress transformer; a null dialog shows nothing. */
    public static SingleTransformer withErrorHandler(ProgressDialog progress) {
        return RxUtils.withProgress(progress);
    }
}
