/*
 * Acts on a created order, with the target view passed in at call time and the branch picked by
 * type. Type 0 shows a non-cancellable order-created dialog on the basket screen, and its first
 * button's listener carries the order. Any other type closes the start-tab navigator and opens the
 * bill screen for the order's id.
 */
package app.preorder

import app.preorder.BasketFragment as SimpleMpoBasketFragment

import app.checkout2.ClickListener
import app.dialog.DialogType
import dialogs.DialogFactory
import app.tabs.start.StartTabContract
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment as StartTabFragment
import com.dorvono.peppersdk.model.order.OrderV4
import kotlin.jvm.internal.Lambda

class OrderDialogHandler(
    @JvmField val order: OrderV4,
    @JvmField val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun openBill(view: StartTabContract) {
        val id = order.id
        val fragment = view as StartTabFragment
        // The navigator is closed first; its activity is still used afterwards as the context for
        // starting the bill screen.
        fragment.navigator.close()
        BillMainActivity.start(fragment.navigator.activity, id)
    }

    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                val view = input as BasketView
                val baseFragment = view as SimpleMpoBasketFragment
                DialogFactory.create(DialogType.ORDER_CREATED, null, null).apply {
                    isCancelable = false
                    buttonOneListener = ClickListener(baseFragment, 22, order)
                    baseFragment.showOrQueueDialog(this)
                }
            }
            1 -> openBill(input as StartTabContract)
            else -> openBill(input as StartTabContract)
        }
    }
}
