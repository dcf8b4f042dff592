package calls

import app.network.tracking.RequestTracker
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** RequestTracker.track under the name the join request wraps its call with. */
object CallTracking {
    @JvmStatic
    fun <T> wrap(readState: Function<*, *>, cancel: Consumer<*>, request: Single<T>): Single<T> =
        RequestTracker.track(readState, cancel, request)
}
