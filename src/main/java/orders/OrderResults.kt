package orders

import app.order.BasketCache
import com.dorvono.peppersdk.model.order.OrderV4

/**
 * The calculated-order cache entry (the basket's items and time slot, when it was calculated and
 * the order the backend returned), under the name the order totals callback builds it by.
 */
fun OrderResult(items: List<*>, timeSlot: OrderContext?, timestamp: Long, result: OrderV4): BasketCache =
    BasketCache(items, timeSlot, timestamp, result)
