package app.order

import app.view.Optional
import app.googlepay.GooglePayPaymentResult
import kotlin.jvm.internal.Lambda

/**
 * Pairs [draft] with the value produced for it; [variant] selects the kind of value.
 */
class RequestPairMapper(
    @JvmField val draft: OrderDraft,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Variant 0 unwraps the Optional, so the second value of the pair may be null. Every other
     * variant requires a GooglePayPaymentResult.
     */
    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val draft = this.draft
        when (variant) {
            0 -> {
                val value = (o as Optional<*>).value
                return Pair(draft, value)
            }
            else -> {
                val result = o as GooglePayPaymentResult
                return Pair(draft, result)
            }
        }
    }
}
