package transformers;

import app.rx.RxTransformers;
import io.reactivex.SingleTransformer;

/** Transformers composed into backend requests. */
public final class SingleTransformers {
    private SingleTransformers() {
    }

    /** The request runs on the io pool and answers on the main thread. */
    public static final SingleTransformer DEFAULT = RxTransformers.SCHEDULERS;
}
