package mapping

import app.checkout2.CheckoutOrderItem
import app.order.OrderItemHelper
import com.dorvono.peppersdk.model.order.OrderV4Item

/** Turns order lines into the rows the checkout lists. */
object OrderItemMapper {

    /**
     * The product name is the title and the modifier text the subtitle; the price is the line's,
     * the unit cost with its options' costs, times the quantity. The line itself rides along as
     * the row's extra.
     */
    @JvmStatic
    fun toCheckoutOrderItem(item: OrderV4Item): CheckoutOrderItem =
        CheckoutOrderItem(item.productName ?: "", OrderItemHelper.describeItemModifiers(item), app.order.ProductUtils.priceOf(item), item.quantity, item)
}
