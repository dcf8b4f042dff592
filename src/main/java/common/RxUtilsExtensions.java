package common;

import io.reactivex.Single;
import rxutil.RxUtils;

/** Kotlin extension functions on Single, as the Java callers reach them. */
public final class RxUtilsExtensions {

    private RxUtilsExtensions() {
    }

    /** single with RxUtils.applySchedulers(rxUtils, retry). */
    public static Single wrapSingle(RxUtils rxUtils, boolean retry, Single single) {
        return single.compose(RxUtils.applySchedulers(rxUtils, retry));
    }
}
