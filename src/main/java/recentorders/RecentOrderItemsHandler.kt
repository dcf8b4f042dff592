/*
 * Applies updates to the recent order items screen, picked by selector. Selector 0 toggles one
 * item's checked flag in the view model's itemsSubject, 1 renders a new item list, and 2 writes
 * the quantity and total into the two buttons. Any other selector shows or hides the buy-now
 * button.
 */
package recentorders

import app.checkout.CurrencyFormat
import app.order.RecentOrderItem as ProductEntry
import app.order.ProductUtils
import app.ui.binding.FragmentRecentOrderItemsBinding
import app.util.MiscUtils
import com.elnono.tenants.itsu.R
import androidx.core.view.isVisible

class RecentOrderItemsHandler(
    private val owner: RecentOrderItemsFragment,
    private val selector: Int
) : Function1<Any, Unit> {

    public override fun invoke(value: Any) {
        when (selector) {
            0 -> {
                // flips the checked state of the given item
                val product = value as ProductEntry
                val itemsSubject = (owner.presenter as RecentOrderItemsViewModel).itemsSubject
                // If no list has been published yet, there is nothing to toggle.
                val items = itemsSubject.value as List<Pair<ProductEntry, Boolean>>?
                if (items != null) {
                    val updated = items.toMutableList()
                    // Matching is by identity, so an equal but different instance leaves the list
                    // unchanged, as does an item not in the list.
                    val entry = updated.firstOrNull { it.first === product } ?: return
                    val index = updated.indexOf(entry)
                    // Replacing the entry at the same index keeps row order, and a new list is
                    // emitted instead of the old one being changed.
                    updated.removeAt(index)
                    updated.add(index, Pair(product, !entry.second))
                    itemsSubject.onNext(updated)
                }
            }

            1 -> {
                val items = value as List<Pair<ProductEntry, Boolean>>
                val nutritionNoteTv = (owner.binding as FragmentRecentOrderItemsBinding).nutritionNoteTv
                // The note shows when at least one product has nutrition info; an empty list hides
                // it.
                nutritionNoteTv.isVisible = items.any { ProductUtils.getNutritionInfo(it.first.product) != null }
                (owner.adapter.value as OrderItemsAdapter).submitList(items)
            }

            2 -> {
                val (quantity, price) = value as Pair<Int, Double>

                val binding = owner.binding as FragmentRecentOrderItemsBinding

                val basketArgs = arrayOf(
                    MiscUtils.quantityField(quantity),
                    MiscUtils.priceField(CurrencyFormat.formatCurrencyCents(owner.resources, price))
                )
                // The plural form is chosen by quantity, and both labels use the same formatted
                // price.
                binding.addToBasketBtn.text = owner.resourceManager.getQuantityString(
                    R.plurals.preorder_recent_order_add_to_basket,
                    quantity,
                    *basketArgs
                )

                val buyNowArgs = arrayOf(
                    MiscUtils.amountField(CurrencyFormat.formatCurrencyCents(owner.resources, price))
                )
                binding.buyNowBtn.text = owner.resourceManager.getString(R.string.preorder_buy_now_btn, *buyNowArgs)

                // With nothing checked, quantity 0 disables both buttons.
                binding.addToBasketBtn.isEnabled = quantity > 0
                binding.buyNowBtn.isEnabled = quantity > 0
            }

            else -> {
                val visible = value as Boolean
                val buyNowBtn = (owner.binding as FragmentRecentOrderItemsBinding).buyNowBtn
                buyNowBtn.isVisible = visible
            }
        }
    }
}
