package app.requests;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Tags a backend request for the crash reports: kind 0 with the request's name
 * ("ADD_ITEMS_TO_ORDER"), kind 1 with its nonce. The tag is recorded when the request fails.
 */
public final class RequestTransformer implements SingleTransformer<Object, Object> {
    public final int kind;
    public final Object value;

    public RequestTransformer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public SingleSource<Object> apply(Single<Object> upstream) {
        String key = kind == 0 ? "request" : "request_nonce";
        return upstream.doOnError(error -> FirebaseCrashlytics.getInstance().setCustomKey(key, String.valueOf(value)));
    }
}
