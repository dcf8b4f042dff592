/*
 * Filters the sections of menu data against a text query and flattens the survivors into one
 * adapter list. A category whose title contains the query is kept with all its products. Otherwise
 * only the matching products are kept. Categories and sections left empty are dropped. All
 * matching ignores case.
 */
package app.callbacks2

import app.basket.ui.MenuCategoryGroup

class SearchQueryFilter(val query: String) : (Any?) -> List<Any> {
    override fun invoke(value: Any?): List<Any> {
        return (value as List<PreOrderMenuData>).mapNotNull { category ->

            val products = category.items.mapNotNull {

                val menuCategory = it.first
                val products = it.second
                when {
                    // Elvis binds tighter than `||`, so a product matches when its display name
                    // contains the query (or its name does, if the display name is null), or when
                    // any tag title in any of its tag categories contains it.
                    menuCategory.category.categoryTitle.contains(
                        query, ignoreCase = true) -> {
                        Pair(menuCategory, products)
                    }
                    else -> products.filter { product ->
                        product.product.displayName?.contains(query, ignoreCase = true) ?: product.product.name.contains(
                            query, ignoreCase = true
                        ) || (product.product.tagCategories?.any { allergensItem ->
                        allergensItem.tags.any {
                            it.title.contains(
                                query, ignoreCase = true
                            )
                        }
                    }?:false) }.takeIf { it.isNotEmpty() }
                        ?.let { productList ->
                            Pair(
                                menuCategory,
                                productList
                            )
                        }
                }
            }
            when {
                products.isEmpty() -> null
                else -> PreOrderMenuData(category.sectionInfo, products)
            }
        }.flatMap {
            // Each surviving section becomes a header row, added only if its info is non-null with
            // a non-blank title, and then each category item directly followed by its products.
            mutableListOf<Any>().apply {
                val sectionInfo = it.sectionInfo
                when {
                    sectionInfo != null && !sectionInfo.title.isNullOrBlank() ->
                        add(MenuCategoryGroup(sectionInfo))
                }
                it.items.forEach { items ->
                    add(items.first)
                    addAll(items.second)
                }
            }
        }
    }

}
