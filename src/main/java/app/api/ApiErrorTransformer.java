package app.api;

import errors.ErrorMapper;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/** Turns a failed API call's error into the SDK's error types (ErrorMapper.map); values pass unchanged. */
public final class ApiErrorTransformer implements SingleTransformer<Object, Object> {

    @Override
    public SingleSource<Object> apply(Single<Object> upstream) {
        return upstream.onErrorResumeNext(error -> Single.error(ErrorMapper.map(error)));
    }
}
