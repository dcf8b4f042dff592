package schedulers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading of requests.
 */
public final class RxSchedulers {
    /** Runs the request on the IO pool and delivers its result on the main thread. */
    public static final SingleTransformer IO_TO_MAIN = new SingleTransformer() {
        @Override
        public SingleSource apply(Single upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    private RxSchedulers() {
    }
}
