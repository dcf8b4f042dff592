/*
 * Rebuilds past orders as groups of menu products. All products from the category groups are
 * pooled, and each order's items are matched against that pool. Child items that point at a parent
 * through parentReferenceId are folded into the parent's modifier selections instead of being
 * listed on their own. Groups follow the input order and stop at locationsCount.
 */
package app.order

import basket.BasketProduct
import app.order.RecentOrderItem as ProductEntry
import app.order.RecentOrder as OrderGroup
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import java.util.Date

class MenuOrderMerger(private val locationsCount: Int) : (List<CategoryGroupList>, List<OrderV4>) -> List<OrderGroup> {
    override fun invoke(categoryGroups: List<CategoryGroupList>, orders: List<OrderV4>): List<OrderGroup> {
        val groups = ArrayList<OrderGroup>(locationsCount)
        val availableProducts = ArrayList<BasketProduct>()
        categoryGroups.forEach { group ->
            val categoryProducts = ArrayList<BasketProduct>()
            group.categories.forEach { category -> categoryProducts.addAll(category.products) }
            availableProducts.addAll(categoryProducts)
        }
        orders.forEach { order ->
            val items = order.items
            if (items.isNullOrEmpty()) {
                return@forEach
            }
            val itemMappings = ArrayList<Pair<OrderV4Item, BasketProduct>>()
            items.forEach { item ->
                val product = OrderItemHelper.findMatchingProduct(availableProducts, item)
                if (product != null) {
                    itemMappings.add(Pair(item, product))
                }
            }
            // All-or-nothing: one item without a matching product drops the whole order, so every
            // group below has a product for each of its items.
            if (itemMappings.size != items.size) {
                return@forEach
            }
            val groupProducts = ArrayList<ProductEntry>()
            itemMappings.forEach { mapping ->
                val item = mapping.first
                val product = mapping.second

                if (!item.referenceId.isNullOrBlank() && item.parentReferenceId.isNullOrBlank()) {
                    // Items referring to this one as their parent become its selected modifier products
                    val promotedModifiers = itemMappings.filter { candidate ->
                        candidate.first.parentReferenceId == item.referenceId
                    }
                    // Each child contributes its product id and its quantity, for example ("p1",
                    // 2).
                    val selectedSizes = promotedModifiers.map { candidate -> Pair(candidate.second.id, candidate.first.quantity) }
                    val updatedModifiers = product.modifiers?.map { modifier ->
                        if (modifier.products.isEmpty()) {
                            return@map modifier
                        }
                        // The copy's selection is replaced, not merged. For the pair above, a
                        // modifier offering p1 ends up with [p1, p1], and one offering none of the
                        // child products ends up with an empty selection. Modifiers with no
                        // products are returned unchanged.
                        val copy = ProductModifier(modifier)
                        val updatedSelected = ArrayList<String?>()
                        selectedSizes.forEach { size ->
                            val count: Int = size.second
                            if (modifier.products.any { modifierProduct -> modifierProduct.id == size.first }) {
                                repeat(count) { updatedSelected.add(size.first) }
                            }
                        }
                        copy.selectedProductIds = updatedSelected
                        copy
                    }
                    val updatedProduct = product.copy(modifiers = updatedModifiers)
                    groupProducts.add(ProductEntry(updatedProduct, item.quantity))
                } else if (item.parentReferenceId.isNullOrBlank()) {
                    groupProducts.add(ProductEntry(product, item.quantity))
                }
            }
            // A missing creation time falls back to the current time.
            val createdAt = order.createdAt ?: Date()
            groups.add(OrderGroup(createdAt, groupProducts))
            // The limit is checked only right after an add, so a locationsCount of zero or less
            // never ends the loop early.
            if (groups.size == locationsCount) {
                return groups
            }
        }
        return groups
    }
}
