package app.callbacks2

import app.basket.ui.AbstractMenuCategory
import app.basket.ui.MenuCategoryItem
import app.basket.ui.ProductItem
import basket.BasketProduct

// The menu search's result rows under the names and parameters its Kotlin mappers build and read
// them by (SearchResultCallback, SearchQueryFilter). A row is not tied to its section: the
// section's header row precedes its rows.

/** A menu category of the search results, by its id and title. */
fun AbstractMenuCategory(categoryId: String?, categoryTitle: String?): AbstractMenuCategory =
    AbstractMenuCategory(categoryId, categoryTitle)

/** The header row of a category of the section [sectionId]; the category's own title is shown. */
@Suppress("UNUSED_PARAMETER")
fun MenuCategoryItem(category: AbstractMenuCategory, sectionId: String?): MenuCategoryItem =
    MenuCategoryItem(category, null)

/** The row of a product with the quantity of it already chosen, in the section [sectionId]. */
@Suppress("UNUSED_PARAMETER")
fun ProductItem(product: BasketProduct, quantity: Int, sectionId: String?): ProductItem =
    ProductItem(product, quantity, null)

/** The category of a category row. */
val MenuCategoryItem.category: AbstractMenuCategory
    get() = menuCategory

/** The category's title. */
val AbstractMenuCategory.categoryTitle: String
    get() = title.orEmpty()
