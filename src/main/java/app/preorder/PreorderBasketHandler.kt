/*
 * Callback for the preorder basket fragment, with the branch picked by type. Type 0 submits a new
 * item list to the items adapter. Type 1 opens a quantity dialog for a clicked item, and other
 * types log a note click and open a bottom sheet to edit that order note. Types 1 and 2 are the
 * click handlers that PreorderAdapterFactory gives the adapters.
 */
package app.preorder

import app.preorder.BasketFragment as SimpleMpoBasketFragment

import app.callbacks2.DispatchingLambda
import app.checkin.Analytics
import app.checkin.EnterFieldBottomSheetLauncher
import app.checkin.OrderUiUtils
import app.checkout.preorder.PresenterFactory
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.ItemsAdapter
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.order.OrderV4Item
import kotlin.jvm.internal.Lambda

class PreorderBasketHandler(
    @JvmField val fragment: SimpleMpoBasketFragment,
    @JvmField val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                // The cast to List<CheckoutOrderItem> is unchecked, so wrong element types only
                // fail later, when the adapter reads them.
                val items = input as List<CheckoutOrderItem>
                (fragment.adapterA.value as ItemsAdapter).submitList(items)
            }

            1 -> {
                val item = input as CheckoutOrderItem
                val extra = item.extra
                // Items whose extra is not an OrderV4Item are ignored; for the rest the dialog
                // starts at the item's current quantity and reports back through DispatchingLambda
                // type 5.
                if (extra is OrderV4Item) {
                    OrderUiUtils.newItemFragment(
                        extra,
                        extra.quantity,
                        DispatchingLambda(fragment, 5, extra)
                    )
                        .show(fragment.childFragmentManager, "PreorderOC2BasketQuantityDialog")
                }
            }

            else -> {
                val note = input as CheckoutOrderNote
                Analytics.logEvent("Preorder_Order_Note_Click",
                    "item_id" to note.title)
                // requireContext throws unless the fragment is attached, so this branch needs a
                // live fragment.
                val string = fragment.requireContext().getString(R.string.basket_order_note_save)
                EnterFieldBottomSheetLauncher.newInstance(
                    note.title,
                    note.description,
                    note.content,
                    string,
                    PresenterFactory(note, fragment, 1)
                )
                    .show(fragment.childFragmentManager, "EnterOrderNoteDialog")
            }
        }
    }
}
