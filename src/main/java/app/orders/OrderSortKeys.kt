package app.orders

import com.dorvono.peppersdk.model.order.OrderV4

/** Orderings for order lists, as the order-list lambdas sort by. */
object OrderSortKeys {
    /** Newest first by creation time; an order without one goes last. */
    @JvmField
    val DEFAULT: (OrderV4, OrderV4) -> Int = { a, b -> compareValues(b.createdAt, a.createdAt) }
}
