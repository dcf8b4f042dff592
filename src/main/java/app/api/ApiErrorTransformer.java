package app.api;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import transformers.ApiTransformers;

/** Turns a failed API call's error into the SDK's error types: ApiTransformers.RESPONSE, as a class. */
public final class ApiErrorTransformer implements SingleTransformer<Object, Object> {

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Object> apply(Single<Object> upstream) {
        return ApiTransformers.RESPONSE.apply(upstream);
    }
}
