package app.credentials;

import com.dorvono.peppersdk.model.error.RestError;

import app.binding.ProgressDialog;
import io.reactivex.SingleTransformer;
import retrofit2.HttpException;

/**
 * Turns the HTTP failures of a request into the app's RestError, and ties a progress dialog to a
 * request's lifetime.
 */
public final class RequestHandler {

    /** An HTTP error answer becomes a RestError with its status; other failures pass unchanged. */
    public Throwable map(Throwable error) {
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            return new RestError(http.code(), http.message());
        }
        return error;
    }

    /** Dismisses the dialog once the request ends, whichever way it ends. */
    public static SingleTransformer withLoading(ProgressDialog loading) {
        return upstream -> upstream.doFinally(() -> {
            if (loading != null) {
                loading.dismiss();
            }
        });
    }
}
