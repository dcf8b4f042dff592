/*
 * Holds the presenter-side steps of the menu search stream, one instance per `directCall` code.
 * Codes 0, 3, 4 and 5 return a value. Codes 1, 2 and any others push their input into one of the
 * host's subjects through `emit` and return `Unit`.
 */
package app.callbacks2

import app.basket.ui.AbstractMenuCategory
import app.basket.ui.MenuCategoryItem
import app.basket.ui.ProductItem
import app.checkout4.LayoutLambda
import basket.BasketProduct
import app.order.CategoryGroupList
import app.order.MenuCategoryWithProducts
import io.reactivex.Observable

class SearchResultCallback(val host: PreOrderMenuSearchPresenter, val directCall: Int) :
    (Any?) -> Any? {

    private fun emit(value: List<*>) {
        when(directCall) {
            // Code 1 ignores the list and only reports that loading finished.
            1 -> host.loadingSubject.onNext(false)
            2 -> host.state.onNext(value as List<PreOrderMenuData>)
            else -> host.retrySubject.onNext(value as List<MenuCategoryWithProducts>)
        }
    }
    override fun invoke(result: Any?): Any? {
        when(directCall) {
            // Queries of three or more characters pass. Code 5 uses the same threshold.
            0 -> return (result as String).length >= 3
            1 -> emit(result as List<BasketProduct?>)
            2 -> emit(result as List<PreOrderMenuData>)
            3 -> return host.useCase
                .menuObservable.map(LayoutLambda(result as List<*>, 10))
            4 -> {
                val (categoryGroups, _) = result as Pair<List<CategoryGroupList>, *>
                // Each category group becomes one section. Every category becomes a header item
                // paired with product items, and all of them carry the group id as `sectionId`.
                // Each product also carries its current quantity from the use case.
                return categoryGroups.map { categoryGroup ->
                    PreOrderMenuData(categoryGroup.group, categoryGroup.categories.map { menuCategory ->
                        Pair(MenuCategoryItem(
                        category = AbstractMenuCategory(
                            categoryId = menuCategory.category.id,
                            categoryTitle = menuCategory.category.title,
                        ),
                            sectionId = categoryGroup.group.groupId,
                        ), menuCategory.products.map {
                            ProductItem(
                                product = it,
                                quantity = host.useCase.quantityFor(
                                it
                            ),
                            sectionId = categoryGroup.group.groupId)
                        })
                    })
                }
            }
            5 -> {
                val query = result as String
                // Short queries produce a single empty list rather than filtering, so the results
                // clear instead of matching on one or two characters.
                return if (query.length < 3) Observable.just(emptyList<Any>()) else
                    host.state.map(SearchQueryFilter(query))
            }
            else -> {
                emit( result as List<MenuCategoryWithProducts>)
            }
        }
        // Reached only by the branches that call `emit`.
        return Unit
    }

}
