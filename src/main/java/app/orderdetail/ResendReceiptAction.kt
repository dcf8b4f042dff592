/*
 * Kind 0 shows a success dialog for a resent receipt through the fragment's child fragment
 * manager. Every other kind returns a new OrderAdapter built with the fragment's uiDecorator.
 */
package app.orderdetail

import app.dialog.DialogType
import com.elnono.tenants.itsu.R
import dialogs.DialogFactory
import orders.ui.OrderAdapter

class ResendReceiptAction(val fragment: OrderDetailFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val dialog = DialogFactory.create(DialogType.SUCCESS, null, fragment.getString(R.string.order_status_order_resend_success))
            val childFragmentManager = fragment.childFragmentManager
            try {
                dialog.show(childFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // the fragment state is already saved, so the dialog is skipped
            }
            Unit
        }
        // Each call creates a new adapter; nothing is cached here.
        1 -> OrderAdapter(fragment.uiDecorator)
        else -> OrderAdapter(fragment.uiDecorator)
    }
}
