package app.order

import basket.BasketProduct
import com.dorvono.peppersdk.model.order.OrderV4Item

/** Finds a basket line's product in a menu. */
object BasketMatcher {
    /** The menu product the basket line was made from, or null when the menu no longer has it (OrderItemHelper.findMatchingProduct). */
    @JvmStatic
    fun findProduct(menuProducts: List<*>, item: OrderV4Item): BasketProduct? =
        OrderItemHelper.findMatchingProduct(menuProducts, item)
}
