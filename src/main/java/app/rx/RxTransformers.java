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

    /** The repository's schedulers and error handling (rxutil.RxUtils.applySchedulers). */
    public static SingleTransformer withSchedulers(rxutil.RxUtils rxUtils) {
        return rxutil.RxUtils.applySchedulers(rxUtils);
    }

    /** Shows the dialog while the request runs; none without a dialog (rxutil.RxUtils.withProgress). */
    public static SingleTransformer withProgress(app.binding.ProgressDialog progress) {
        return rxutil.RxUtils.withProgress(progress);
    }
}
