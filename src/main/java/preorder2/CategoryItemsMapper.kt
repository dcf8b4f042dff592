/*
 * Routes the pre-order presenter's stream steps through one function object whose kind picks the
 * step: loading flags, category-source selection, flattening categories into header and product
 * rows, and building the recent-orders list. Kinds 3 and 7 choose a source stream through
 * categorySource from the selected MenuCategoryGroup. Kind 6 is created there for refresh requests
 * and switches between the use case's recent orders and an empty list. Kind 2 pushes a built row
 * list to the presenter's selectedCategory and cartItems subjects, and kinds 0 and 1 raise and
 * lower isLoading around the load.
 */
package preorder2

import actionitem.DialogActionHandler
import app.actions.ArgSwitchMapper
import app.basket.ui.AbstractMenuCategory
import app.basket.ui.MenuCategoryItem
import app.basket.ui.ProductItem
import app.basket.ui.RecentOrder
import app.checkout4.LayoutLambda
import app.order.MenuCategoryGroup
import app.order.MenuCategoryWithProducts
import app.order.MenuOrderMerger
import app.order.RecentOrder as Order
import app.pat.RxLambdaAdapter
import app.view.Optional
import com.elnono.tenants.itsu.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

// Several presenter lambdas bundled in one class; `kind` selects which one runs.
class CategoryItemsMapper(@JvmField val presenter: PreOrderPresenter, @JvmField val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                presenter.isLoading.onNext(true)
                return Unit
            }
            1 -> {
                // The cast makes Kotlin pick the List overload below rather than recurse into this
                // method; for kind 1 that overload only clears isLoading.
                invoke(obj as List<*>)
                return Unit
            }
            2 -> {
                // Kind 2 reaches the same overload's other branch, which publishes the categories
                // and the rows.
                invoke(obj as List<*>)
                return Unit
            }
            3 -> return categorySource((obj as Optional<*>).value)
            4 -> {
                val shownItems = obj as List<*>
                val basketItems = presenter.preOrderUseCase2.basketItemsStream
                val layoutLambda = LayoutLambda(shownItems, 9)
                val adapter = RxLambdaAdapter(layoutLambda, 22)
                // Each basket emission is mapped together with the currently shown rows captured
                // in the LayoutLambda; the result is a new Observable, not a value.
                return basketItems.map(adapter)
            }
            5 -> {
                val pair = obj as Pair<*, *>
                val list = pair.first as List<*>
                var i = 0
                // Sizes the list up front: one header row per category plus one row per product,
                // so categories with 3 and 2 products give 4 + 3 = 7. Only the pair's first
                // element is read.
                for (next in list) {
                    i += (next as MenuCategoryWithProducts).products.size + 1
                }
                val arrayList = ArrayList<Any>(i)
                for (next2 in list) {
                    val group = next2 as MenuCategoryWithProducts
                    val category = group.category
                    val title = category.title
                    val menuCategory = AbstractMenuCategory(category.id, title)
                    arrayList.add(MenuCategoryItem(menuCategory, null))
                    for (product in group.products) {
                        // Each product row carries how many basket items match it, asked of the
                        // use case when the row is built, so the count is a snapshot.
                        val count = presenter.preOrderUseCase2.countItemsMatching(product)
                        arrayList.add(ProductItem(product, count, null))
                    }
                }
                return arrayList
            }
            6 -> {
                val orderReady = obj as Boolean
                return if (orderReady) {
                    presenter.preOrderUseCase2.recentOrders
                } else {
                    // When the order is not ready, an empty list is emitted once instead of the
                    // recent orders.
                    Observable.just(emptyList<Any>())
                }
            }
            7 -> return categorySource((obj as Optional<*>).value)
            else -> return handleOrders(obj as List<*>)
        }
    }

    /**
     * Kind 3 builds the menu item list. For other kinds, a null group falls back to the recent
     * orders.
     */
    fun categorySource(obj: Any?): ObservableSource<*> {
        val menuCategoryGroup = obj as MenuCategoryGroup?
        val source: Observable<*>
        // Kind 3 and every other kind take different branches for the same group value; within
        // each, null, RECENT_ORDERS and any other group are handled separately.
        if (kind != 3) {
            if (menuCategoryGroup == null) {
                source = presenter.preOrderUseCase2.recentOrders
            } else if (menuCategoryGroup == MenuCategoryGroup.RECENT_ORDERS) {
                val preOrderUseCase = presenter.preOrderUseCase2
                val merger = MenuOrderMerger(10)
                val combiner = ArgSwitchMapper(merger, 18)
                // combineLatest waits until both the ready state and the refresh subject have
                // emitted once, then re-runs the merger on each later emission from either.
                source = Observable.combineLatest(preOrderUseCase.orderReadyState, preOrderUseCase.refreshSubject, combiner)
            } else {
                val refreshRequests = presenter.refreshRequests
                // A fresh kind-6 mapper turns each refresh request into recent orders or an empty
                // list; switchMap drops the previous inner stream when a new request arrives.
                val mapper = CategoryItemsMapper(presenter, 6)
                source = refreshRequests.switchMap(RxLambdaAdapter(mapper, 23) as io.reactivex.functions.Function<Any?, ObservableSource<Any?>>)
            }
        } else if (menuCategoryGroup == null) {
            val menuStream = presenter.preOrderUseCase2.orderReadyState
            val adapter = RxLambdaAdapter(MenuFunctions.FUNCTION_7, 20)
            source = menuStream.map(adapter)
        } else if (menuCategoryGroup == MenuCategoryGroup.RECENT_ORDERS) {
            // Under kind 3 the recent-orders group gets no menu rows, only one empty list.
            source = Observable.just(emptyList<Any>())
        } else {
            val menuStream = presenter.preOrderUseCase2.orderReadyState
            // The chosen group is captured by the handler and applied to each ready-state
            // emission.
            val handler = DialogActionHandler(12, menuCategoryGroup)
            val adapter = RxLambdaAdapter(handler, 21)
            source = menuStream.map(adapter)
        }
        return source
    }

    fun invoke(list: List<*>) {
        when (kind) {
            1 -> {
                presenter.isLoading.onNext(false)
                return
            }
            else -> {
                val selectedCategory = presenter.selectedCategory
                // Only header rows become categories; product rows are skipped here, but the full
                // list still goes to cartItems.
                val categoryItems = list.filterIsInstance<MenuCategoryItem>()
                selectedCategory.onNext(categoryItems.map { it.menuCategory })
                presenter.cartItems.onNext(list)
                return
            }
        }
    }

    private fun handleOrders(list: List<*>): Any {
        var result: Any = emptyList<Any>()
        // An empty order list yields an empty list with no header, so no bare title row is
        // produced.
        if (!list.isEmpty()) {
            val arrayList = ArrayList<Any>(list.size + 1)
            result = arrayList
            val title = presenter.resourceManager.getString(R.string.menu_category_recent_orders)
            // The header has a null id and a title from resources; two orders give three rows,
            // matching the capacity list.size + 1.
            arrayList.add(MenuCategoryItem(AbstractMenuCategory(null, title), null))
            for (order in list) {
                arrayList.add(RecentOrder(order as Order))
            }
        }
        return result
    }
}
