package transformers;

import errors.ErrorMapper;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

/** Transformers applied right after an API call. */
public final class ApiTransformers {

    /** Turns a failed call's error into the SDK's error types (ErrorMapper.map). */
    public static final SingleTransformer RESPONSE = upstream -> upstream.onErrorResumeNext(
            error -> Single.error(ErrorMapper.map((Throwable) error)));

    private ApiTransformers() {
    }
}
