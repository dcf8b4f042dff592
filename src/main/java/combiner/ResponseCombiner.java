package combiner;

import app.network.tracking.RequestTracker;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** The first commit's name for {@link RequestTracker}: an operation request followed up by its key. */
public final class ResponseCombiner {
    private ResponseCombiner() {
    }

    /** The request, followed by reading the operation's state (cancelled once no one waits). */
    public static <T> Single<T> combine(Function readState, Consumer cancel, Single<T> request) {
        return RequestTracker.track(readState, cancel, request);
    }
}
