package app.common;

import app.credentials.RequestHandler;
import io.reactivex.Single;

/** Error handling shared by the repository's requests. */
public final class RxErrors {
    private RxErrors() {
    }

    /**
     * Maps the request's failure through the handler; with retry set, a failed request is tried
     * once more first.
     */
    public static Single handleErrors(RequestHandler handler, boolean retry, Single single) {
        Single source = retry ? single.retry(1) : single;
        return source.onErrorResumeNext(error -> Single.error(handler.map((Throwable) error)));
    }
}
