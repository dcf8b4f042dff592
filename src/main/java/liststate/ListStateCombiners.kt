package liststate

import app.basket.ui.ProductItem

/**
 * Combiners of list states; SEARCH_LIST makes the menu search's rows from the result rows, the
 * basket's quantities by product id (a Map, when the basket mapper gives one) and whether the
 * filters panel is open: each product row shows the quantity in the basket.
 */
class ListStateCombiners private constructor(private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(rows: Any?, basket: Any?, filtersOpen: Any?): Any? {
        val quantities = basket as? Map<*, *> ?: return rows
        return (rows as List<*>).map { row ->
            if (row is ProductItem) {
                val quantity = quantities[row.product.id] as? Int
                if (quantity != null && quantity != row.quantity) ProductItem(row.product, quantity, row.note) else row
            } else {
                row
            }
        }
    }

    companion object {
        @JvmField
        val SEARCH_LIST = ListStateCombiners(0)
    }
}
