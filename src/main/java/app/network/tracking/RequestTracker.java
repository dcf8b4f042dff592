package app.network.tracking;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Ties an operation request to the two calls on the operation by its key: reading its state
 * (readState) and cancelling it (cancel, once the caller stops waiting). A request is only
 * followed up that way when its answer is an operation key (a String); any other answer, such
 * as an OperationResult, is the result itself.
 */
public final class RequestTracker {
    private RequestTracker() {
    }

    public static <T> Single<T> track(Function readState, Consumer cancel, Single<T> request) {
        return request.flatMap(answer -> {
            if (!(answer instanceof String)) {
                return Single.just(answer);
            }
            String key = (String) answer;
            Single<T> state = (Single<T>) readState.apply(key);
            // Disposed before the state came: the operation is cancelled on the server too.
            return state.doOnDispose(() -> cancel.accept(key));
        });
    }
}
