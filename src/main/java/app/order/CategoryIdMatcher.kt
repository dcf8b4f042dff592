/*
 * Predicate that is true only for a menu category whose id equals categoryId.
 */
package app.order

import com.dorvono.peppersdk.model.menu.MenuV4Category

class CategoryIdMatcher(private val categoryId: String) : (MenuV4Category) -> Boolean {
    override fun invoke(category: MenuV4Category): Boolean {
        return category.id == categoryId
    }
}
