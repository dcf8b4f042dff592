/*
 * Predicate that is true only for a menu category whose id equals the categoryId of the given
 * modifier product.
 */
package app.order

import com.dorvono.peppersdk.model.menu.MenuV4Category
import com.dorvono.peppersdk.model.menu.ProductModifier

class ModifierCategoryMatcher(private val modifierCategory: ProductModifier.ModifierProduct) : (MenuV4Category) -> Boolean {
    override fun invoke(category: MenuV4Category): Boolean {
        return category.id == modifierCategory.categoryId
    }
}
