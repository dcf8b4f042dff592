/*
 * Supplies lazily built values for the active-order fragment: index 0 yields the screen title
 * string, and any other index a new order-item adapter.
 */
package app.order4

import app.order5.SummarisedOrderItemAdapter
import com.elnono.tenants.itsu.R

class ActiveOrderInitializer(
    private val owner: ActiveOrderFragment,
    private val switchIndex: Int
) : () -> Any {

    override fun invoke(): Any = when (switchIndex) {
        0 -> owner.getString(R.string.active_order_screen_title)
        else -> SummarisedOrderItemAdapter(owner.fontManager)
    }
}
