package transformers;

import app.binding.ProgressDialog;
import app.checkout.ErrorHandler;
import app.checkout.RetryingTransformer;

import io.reactivex.SingleTransformer;

/**
 * The request transformers of ErrorHandler under the names the payment processors use.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    /** ErrorHandler's error handling, without retrying on a network error. */
    public static RetryingTransformer handleErrors(ErrorHandler errorHandler) {
        return ErrorHandler.createCancelTransformer(errorHandler);
    }

    /** Shows the progress dialog while the request runs; no dialog, no change. */
    public static SingleTransformer withLoading(ProgressDialog progressDialog) {
        return ErrorHandler.createSingle(progressDialog);
    }
}
