package singles;

import app.network.tracking.RequestTracker;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** The first commit's name for {@link RequestTracker}: an operation request followed up by its key. */
public final class SingleCombiner {
    private SingleCombiner() {
    }

    public static Single wrapCall(Function readState, Consumer cancel, Single request) {
        return RequestTracker.track(readState, cancel, request);
    }
}
