package callbacks

import android.content.Context

/**
 * What the bill screen's companion offers its callers: opening the bill of an order.
 */
abstract class BillMainActivityCompanion {

    /** Opens the bill screen for the order with [orderId]. */
    abstract fun start(context: Context, orderId: String?)
}
