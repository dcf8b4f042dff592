package app.rx;

import app.checkout.ErrorHandler;
import io.reactivex.Single;

/** Request helpers of the paged sources. */
public final class RxUtils {
    private RxUtils() {
    }

    /**
     * The request with the shared error handling (ErrorHandler.applyErrorHandling: errors mapped,
     * reported, and retried on the user's choice when retry is set).
     */
    public static io.reactivex.x_2 handleErrors(ErrorHandler errorHandler, boolean retry, Single request) {
        return new io.reactivex.internal.operators.maybe.i_2(ErrorHandler.applyErrorHandling(errorHandler, retry, request));
    }
}
