package app.order

import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderType
import java.util.Date

/**
 * What the menu is loaded for: the location, the order type (table orders load the TABLE menu), and
 * the chosen time slot's id and start, when a slot is chosen.
 */
data class MenuRequest(
    val location: Location,
    val orderType: OrderType,
    val isTableOrder: Boolean,
    val timeSlotId: String?,
    val date: Date?
)
