package h6;

import io.reactivex.SingleTransformer;
import support.CoreUtils;

/** The first commit's name for the API requests' shared transformer ({@link CoreUtils#pool}). */
public final class g_2 {
    /** Subscribes on io, observes on the main thread and maps errors, as CoreUtils.pool does. */
    public static final SingleTransformer i = CoreUtils.pool;

    private g_2() {
    }
}
