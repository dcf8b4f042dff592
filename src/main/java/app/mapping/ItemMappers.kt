package app.mapping

import app.order.OrderItemHelper
import app.order.OrderItemPrices
import app.order5.SummarisedOrderItem
import com.dorvono.peppersdk.model.order.OrderV4Item

/** Maps order lines to the rows of the order summary lists. */
object ItemMappers {
    /** One order line as a summary row: id, quantity, product name, its modifiers' text and its total price. */
    @JvmStatic
    fun fromOrderItem(item: OrderV4Item): SummarisedOrderItem = SummarisedOrderItem(
        item.id,
        item.quantity,
        item.productName,
        OrderItemHelper.modifiersText(item),
        OrderItemPrices.totalPrice(item),
    )
}
