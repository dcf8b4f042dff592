/*
 * invoke dispatches on id, sending every id except 1 to createAdapter, which passes the fragment's
 * adapterConfig to a new OrderItemAdapter.
 */
package billview

import app.billitem.OrderItemAdapter
import com.elnono.tenants.itsu.R
import kotlin.jvm.internal.Lambda

// Lazy initializer for the bill screen: builds the list adapters or the screen title, depending on id.
class ViewBillLambda(
    val fragment: ViewBillFragment,
    val id: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Only id 2 gets true as the first argument; 0, 3 and any other id, including 1 if called
     * directly, get false.
     */
    fun createAdapter(): OrderItemAdapter {
        return when (id) {
            0 -> OrderItemAdapter(false, fragment.adapterConfig())
            2 -> OrderItemAdapter(true, fragment.adapterConfig())
            3 -> OrderItemAdapter(false, fragment.adapterConfig())
            else -> OrderItemAdapter(false, fragment.adapterConfig())
        }
    }

    override fun invoke(): Any {
        return when (id) {
            0 -> createAdapter()
            1 -> fragment.getString(R.string.view_bill_screen_title)
            2 -> createAdapter()
            3 -> createAdapter()
            else -> createAdapter()
        }
    }
}
