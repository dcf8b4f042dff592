package intents

import android.content.Context
import android.content.Intent
import app.order.OrderingUIFocusAction
import com.dorvono.peppersdk.model.order.OrderMode
import com.dorvono.peppersdk.model.order.OrderType

/**
 * Intents that open the ordering screens, with the extras those screens read back in onCreate.
 */
object IntentFactory {

    /** The ordering screen, named so that building its intent does not load the screen itself. */
    const val PRE_ORDER_ACTIVITY = "com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity"

    /**
     * Opens the ordering screen at [locationId]: a table order when [orderType] is ORDER_TO_TABLE,
     * else a pre-order. The ordering screen reads no table name, so [tableName] goes nowhere.
     * [defaultsMask] marks the arguments the caller left at their defaults (null), as passed.
     */
    @JvmStatic
    fun createPreOrderIntent(
        context: Context,
        orderType: OrderType,
        locationId: String,
        tableId: String?,
        tableName: String?,
        orderId: String?,
        focusAction: OrderingUIFocusAction?,
        defaultsMask: Int,
    ): Intent {
        val mode = if (orderType == OrderType.ORDER_TO_TABLE) OrderMode.ORDER_TO_TABLE else OrderMode.PREORDER
        return Intent().setClassName(context, PRE_ORDER_ACTIVITY)
            .putExtra("location", locationId)
            .putExtra("mode", mode)
            .putExtra("tableId", tableId)
            .putExtra("order_id", orderId)
            .putExtra("focusAction", focusAction)
    }

    /** As above with no focus action, for the bill screen's order-to-table button. */
    @JvmStatic
    fun createPreOrderIntent(
        context: Context,
        orderType: OrderType,
        locationId: String,
        tableId: String?,
        tableName: String?,
        orderId: String?,
    ): Intent = createPreOrderIntent(context, orderType, locationId, tableId, tableName, orderId, null, 64)
}
