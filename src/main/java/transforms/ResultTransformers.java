package transforms;

import app.rx.RxTransformers;
import io.reactivex.SingleTransformer;

/** The first commit's names for the order request's transformers in {@link RxTransformers}. */
public final class ResultTransformers {
    private ResultTransformers() {
    }

    /** The request on the IO scheduler, its answer on the main thread. */
    public static final SingleTransformer EXTRACT_RESULT = RxTransformers.SINGLE;
}
