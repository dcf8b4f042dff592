package mapping;

import io.reactivex.SingleTransformer;

/** How a paged API request's response is taken. */
public final class ResponseMappers {
    /** The response body as the API gives it, already typed by its converter: passed on as it is. */
    public static final SingleTransformer BODY = upstream -> upstream;

    private ResponseMappers() {
    }
}
