/*
 * Defers converting the basket product at the given index into an order item until invoked.
 */
package app.basket

import app.order.OrderItemHelper
import basket.BasketProduct

class ProductValueLambda(
    private val product: BasketProduct,
    private val index: Int
) : (() -> Any?) {

    override fun invoke(): Any? =
        OrderItemHelper.toOrderItem(product, index)

}
