/*
 * Serves the recent order item list, picked by selector: 0 publishes a new list to the owner's
 * itemsSubject, and any other selector reduces a list to the quantity and price total of its
 * checked items.
 */
package recentorders

import app.order.RecentOrderItem as ProductEntry
import app.order.ProductUtils

class BasketTotalsCalculator(
    private val owner: RecentOrderItemsViewModel,
    private val selector: Int
) : Function1<Any, Any?> {

    public override fun invoke(value: Any): Any? {
        return when (selector) {
            0 -> {
                val items = value as List<Pair<ProductEntry, Boolean>>
                owner.itemsSubject.onNext(items)
                Unit
            }

            else -> {
                val items = value as List<Pair<ProductEntry, Boolean>>

                val checked = items.filter { (_, isChecked) ->
                    isChecked
                }
                val entries = checked.map { (entry, _) ->
                    entry
                }
                val quantity = entries.sumOf { entry ->
                    entry.quantity
                }
                // Each entry adds unit price times quantity: checked entries of 2 at 150 and 1 at
                // 300 give (3, 600), and with none checked the result is zeros.
                val total = entries.sumOf { entry ->
                    ProductUtils.getUnitPrice(entry.product) * entry.quantity
                }

                Pair(quantity, total)
            }
        }
    }
}
