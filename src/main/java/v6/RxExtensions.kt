package v6

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import utils.ViewUtils

/** Rx helpers the checkout streams call. */
object RxExtensions {
    /** Sends the request and drops its answer; a failure is only logged. */
    @JvmStatic
    fun fireAndForget(source: Single<*>): Disposable = ViewUtils.subscribeSafely(source.ignoreElement())
}
