/*
 * Bridges a suspending Stripe payment-method call to an RxJava single, sending the new method's id
 * or the thrown error to the emitter and cancelling the scope afterwards.
 */
package app.payment

import app.checkin.Logger2
import app.googlepay.GooglePayResultData
import com.stripe.android.createPaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Creates a Stripe payment method, passes the outcome to [emitter] and then cancels [scope].
 */
suspend fun createPaymentMethodCoroutine(
    scope: CoroutineScope,
    stripeHolder: StripeHolder,
    params: PaymentMethodCreateParams,
    emitter: SingleEmitter<GooglePayResultData>
) {
    // runCatching turns any exception from the Stripe call into the failure branch instead of
    // letting it escape.
    runCatching {
        stripeHolder.stripe.createPaymentMethod(params)
    }.fold(
        onSuccess = { paymentMethod ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(GooglePayResultData(paymentMethod.id!!, null))
            }
        },
        onFailure = { throwable ->
            if (!emitter.isDisposed) {
                Logger2.logThrowable(throwable)
                emitter.onError(throwable)
            }
        }
    )
    // Runs after either branch, so the scope is cancelled whether or not the emitter was still
    // active.
    scope.cancel()
}
