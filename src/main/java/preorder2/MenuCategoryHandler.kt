/*
 * Holds two preorder menu callbacks, and the constructor used to build it picks which one runs.
 * Variant 0 takes BasketInfo and shows the basket bar with its item count and formatted subtotal.
 * Variant 1 takes a category click and moves the fragment's filterSubject between MAIN and
 * CATEGORIES. When a category is picked, it also selects that category and scrolls the menu list
 * to it once the RecyclerView is laid out.
 */
package preorder2

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.ui.AbstractMenuCategory
import app.checkin.Analytics
import app.checkout.CurrencyFormat
import app.order.BasketInfo
import app.ui.binding.PreOrderMenuBinding
import androidx.core.view.isVisible

// Variant 0 updates the basket button, variant 1 handles category picker clicks
class MenuCategoryHandler private constructor(
    val variant: Int,
    val binding: PreOrderMenuBinding,
    val fragment: PreOrderMainFragment
) : (Any?) -> Unit {

    /**
     * Only the argument order selects the variant: binding first gives variant 0, for basket
     * updates.
     */
    constructor(binding: PreOrderMenuBinding, fragment: PreOrderMainFragment) : this(0, binding, fragment)

    /**
     * Fragment first gives variant 1, for category picker clicks.
     */
    constructor(fragment: PreOrderMainFragment, binding: PreOrderMenuBinding) : this(1, binding, fragment)

    operator override fun invoke(it: Any?) {
        when (variant) {
            0 -> {
                val basketInfo = it as BasketInfo
                val basketRoot = binding.basketView.root
                val counts = basketInfo.totalItemCount
                val sub = basketInfo.subtotalPrice
                // The bar shows when count plus subtotal is positive: 0 items and 0 cents hide it,
                // while 2 items and 350 cents give 352 and show it.
                val q = counts + sub
                basketRoot.isVisible = q > 0.0
                binding.basketView.run {
                    viewBasketButton.text = counts.toString()
                    totalValue.text = CurrencyFormat.formatCurrencyCents(fragment.resources, sub)
                }
            }
            else -> {
                val category = it as AbstractMenuCategory?
                if (fragment.filterSubject.value == MenuTab.MAIN && binding.menuItemsRv.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && (fragment.presenter as PreOrderPresenter).selectedCategory.getCategories(
                        emptyList<Any>()
                    ).size > 1
                ) {
                    // The picker opens only from MAIN, while the list is idle and more than one
                    // category is held; an empty subject counts as no categories.
                    Analytics.logEvent("Preorder_Category_Picker_Open")
                    fragment.filterSubject.onNext(MenuTab.CATEGORIES)
                } else if (fragment.filterSubject.value == MenuTab.CATEGORIES && category != null) {
                    // Picking from the open list closes it back to MAIN and marks the category as
                    // selected before scrolling.
                    Analytics.logEvent("Preorder_Category_Picked_From_List")
                    fragment.filterSubject.onNext(MenuTab.MAIN)
                    fragment.requireBinding().categoriesListContainer.setSelectedCategory(category)
                    val rv = fragment.requireBinding().menuItemsRv
                    // While the list is not laid out or has a layout pending, the scroll is not
                    // made now; a LayoutChangeListener carrying the category is added instead.
                    if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested) {
                        (fragment.requireBinding().menuItemsRv.layoutManager as? LinearLayoutManager)?.let {
                            // Offset 0 aligns the category's position with the top of the list.
                            it.scrollToPositionWithOffset(
                                (fragment.presenter as PreOrderMainPresenter).findPosition(category), 0
                            )
                        }
                    } else {
                        rv.addOnLayoutChangeListener(LayoutChangeListener(fragment, 0, category))
                    }
                }

            }
        }
    }
}

/** The categories the subject holds now, or [default] before it holds any. */
private fun io.reactivex.subjects.BehaviorSubject<*>.getCategories(default: List<Any>): List<*> = value as List<*>? ?: default
