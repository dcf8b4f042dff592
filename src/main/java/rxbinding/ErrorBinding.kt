package rxbinding

import app.checkout.ErrorHandler
import io.reactivex.Single

/** ErrorHandler.applyErrorHandling under the name the join request binds its error handling with. */
object ErrorBinding {
    @JvmStatic
    fun bind(errorHandler: ErrorHandler, retry: Boolean, request: Single<*>): Single<*> =
        ErrorHandler.applyErrorHandling(errorHandler, retry, request)
}
