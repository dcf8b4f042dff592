package app.api;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Takes the body out of a Retrofit response. A failed response, or a successful one without a
 * body, becomes an HttpException carrying the response.
 */
public final class ResponseUnwrapper implements SingleTransformer<Response<?>, Object> {

    public static final ResponseUnwrapper DEFAULT = new ResponseUnwrapper();

    @Override
    public SingleSource<Object> apply(Single<Response<?>> upstream) {
        return upstream.flatMap(response -> {
            Object body = response.body();
            if (response.isSuccessful() && body != null) {
                return Single.just(body);
            }
            return Single.error(new HttpException(response));
        });
    }
}
