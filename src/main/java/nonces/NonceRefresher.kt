package nonces

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import payment.PaymentInfo

/**
 * Composed into a request sent with a nonce: once the request succeeds its nonce is used up, so
 * the nonce is renewed and the next request is not taken for a retry of this one.
 */
class NonceRefresher(val kind: Int, val nonce: PaymentInfo) : SingleTransformer<Any?, Any?> {
    override fun apply(upstream: Single<Any?>): SingleSource<Any?> = upstream.doOnSuccess { nonce.clear() }
}
