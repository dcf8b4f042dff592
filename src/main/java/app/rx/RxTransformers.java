package app.rx;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Transformers the screens compose into their requests. */
public final class RxTransformers {
    private RxTransformers() {
    }

    /** Runs the request on the io pool and delivers its answer on the main thread. */
    public static final SingleTransformer SCHEDULERS =
            upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    /** SCHEDULERS under the name the add-items request composes it by. */
    public static final SingleTransformer SINGLE = SCHEDULERS;
}
