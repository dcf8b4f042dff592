package schedulers;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/** Runs a request on the IO pool and delivers its result on the main thread (RxSchedulers.IO_TO_MAIN). */
public final class SchedulingTransformer implements SingleTransformer<Object, Object> {
    public static final SchedulingTransformer INSTANCE = new SchedulingTransformer();

    private SchedulingTransformer() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Object> apply(Single<Object> upstream) {
        return RxSchedulers.IO_TO_MAIN.apply(upstream);
    }
}
