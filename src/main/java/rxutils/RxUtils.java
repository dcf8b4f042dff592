package rxutils;

import app.checkout.ErrorHandler;

import io.reactivex.Single;

/**
 * The shared error handling of requests, over ErrorHandler.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /** The request with ErrorHandler's handling: mapped errors, the retry dialog and its retries. */
    public static Single handleErrors(ErrorHandler errorHandler, boolean retry, Single request) {
        return ErrorHandler.applyErrorHandling(errorHandler, retry, request);
    }

    /** As handleErrors. */
    public static Single applyErrorHandling(ErrorHandler errorHandler, boolean retry, Single request) {
        return ErrorHandler.applyErrorHandling(errorHandler, retry, request);
    }

    /** As handleErrors, under the name the pre-order use case calls. */
    public static Single wrapRequest(ErrorHandler errorHandler, boolean retry, Single request) {
        return ErrorHandler.applyErrorHandling(errorHandler, retry, request);
    }
}
