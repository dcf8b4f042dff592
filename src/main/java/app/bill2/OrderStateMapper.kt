/*
 * Turns an OrderV4 into the order type a later step takes, attaching the GooglePayPaymentResult
 * fixed at construction. Both selector branches currently build the same result.
 */
package app.bill2

import app.googlepay.GooglePayPaymentResult
import app.order.OrderWithPayment
import app.order.SimpleOrder
import com.dorvono.peppersdk.model.order.OrderV4

internal class OrderStateMapper : Function1<OrderV4, Any?> {

    /**
     * Fixed per instance, so every order one mapper handles gets the same payment result, or none.
     */
    private val promo: GooglePayPaymentResult?

    private val selector: Int

    internal constructor(promo: GooglePayPaymentResult?, selector: Int) {
        this.promo = promo
        this.selector = selector
    }

    /**
     * Both selectors pick the payment-carrying type only when promo is set: OrderWithPayment, else
     * SimpleOrder.
     */
    override fun invoke(p1: OrderV4): Any =
        when (this.selector) {
            0    -> if (this.promo != null) OrderWithPayment(p1, this.promo)
                    else SimpleOrder(p1)
            else -> if (this.promo != null) OrderWithPayment(p1, this.promo)
                    else SimpleOrder(p1)
        }
}
