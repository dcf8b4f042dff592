package app.menu

import basket.BasketProduct
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.menu.MenuV4Category
import com.dorvono.peppersdk.model.menu.MenuV4Product
import com.dorvono.peppersdk.model.menu.TagCategory

/** The orders in which the menu shows its parts. */
object MenuComparators {
    /** Categories by their sort order. */
    @JvmField
    val CATEGORIES: Comparator<MenuV4Category> = compareBy { it.sortOrder }

    /** Products of the menu by their position. */
    @JvmField
    val PRODUCTS: Comparator<MenuV4Product> = compareBy { it.position }

    /** Basket products by their position. */
    @JvmField
    val BASKET_PRODUCTS: Comparator<BasketProduct> = compareBy { it.position }

    /** Tags by their title. */
    @JvmField
    val TAGS: Comparator<TagCategory.Tag> = compareBy(nullsLast()) { it.title }

    /** Tag categories by their title. */
    @JvmField
    val TAG_CATEGORIES: Comparator<TagCategory> = compareBy(nullsLast()) { it.title }

    /** Category groups, keyed by id, by their order. */
    @JvmField
    val CATEGORY_GROUPS: Comparator<Pair<String, MenuV4.CategoryGroup>> = compareBy { it.second.order }
}
