/*
 * Routes the preorder menu fragment's stream callbacks through one class, with the integer variant
 * given at construction picking the behavior. The variants remove basket products, push MenuTab
 * values into the fragment's filterSubject, and apply tab changes to the layout with an animated
 * transition. Others feed categories and menu items to the views, toggle the progress bar, and, in
 * variant 0, compute a Boolean. Variant 5 and any unlisted variant both go to onToolbarState,
 * which branches on variant again to update either the toolbar buttons or the empty placeholder.
 * The result is Unit for every variant except 0.
 */
package preorder2

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.basket.ui.AbstractMenuCategory
import basket.BasketProduct
import com.elnono.tenants.itsu.R
import utils.showRoot
import app.basket.ui.MenuListItem as FrontDoorMenuItem
import preorder2.DeferredRunnable as MenuCommitCallback
import preorder2.FragmentClickListener as PreOrderClickListener

// Dispatches the preorder menu fragment's stream callbacks by variant
class PreOrderMenuStateHandler(val fragment: PreOrderMainFragment, val variant: Int) :
    (Any?) -> Any? {
    operator override fun invoke(it: Any?): Any? {
        when (variant) {

            9 -> {
                // The presenter is cast to PreOrderMainPresenter with no check, so any other
                // presenter type throws.
                val product = it as BasketProduct
                (fragment.presenter as PreOrderMainPresenter).removeFromBasket(product)
            }
            1 -> {
                // Comparing to true skips false, null and non-Boolean values alike.
                if (it == true) {
                    // pendingFlag is set before CATEGORIES is emitted; while it stays true,
                    // variant 0 returns false for every input.
                    fragment.pendingFlag = true
                    fragment.filterSubject.onNext(MenuTab.CATEGORIES)
                }
            }
            5 -> onToolbarState(it as Triple<*, *, *>)

            2 -> {
                if (it == true) {
                    fragment.filterSubject.onNext(MenuTab.MAIN)
                }
            }
            4 -> {
                // Only the pair's second element is used, as the new tab.
                val tab = (it as Pair<*, *>).second as MenuTab
                // Back handling is on for every tab except MAIN.
                fragment.backCallback.isEnabled = tab != MenuTab.MAIN
                val b = fragment.requireBinding()
                // Animates only while resumed; otherwise the visibility changes below apply at
                // once.
                if (fragment.isResumed) {
                    // Animate the layout change while leaving the lists and picker out of it
                    val transition = TransitionSet().apply {
                        addTransition(ChangeBounds())
                        addTransition(Fade())
                        excludeTarget(b.incPreOrderFilters.filtersRv, true)
                            .excludeChildren(b.incPreOrderFilters.filtersRv, true)
                            .excludeChildren(b.menuItemsRv, true).excludeTarget(b.menuItemsRv, true)
                            .excludeChildren(b.categoriesContainer, true).excludeTarget(b.categoriesContainer, true)

                    }
                    // This must run before the visibility changes so the transition captures the
                    // old layout and animates to the new one.
                    TransitionManager.beginDelayedTransition(b.root, transition)
                }

                when (tab) {
                    MenuTab.MAIN -> {
                        b.run {
                            incPreOrderHeader.additionalInfoContainer.showRoot(true)
                            contentOverlay.showRoot(false)
                            categoriesContainer.showRoot(true)
                            incPreOrderFilters.filtersContainer.showRoot(false)
                            // MAIN collapses the picker to the selected category, and CATEGORIES
                            // below expands it over the overlay.
                            categoriesListContainer.setShowOnlySelectedCategory(true)
                        }
                    }
                    MenuTab.CATEGORIES -> {
                        b.run {
                            incPreOrderHeader.additionalInfoContainer.showRoot(true)
                            contentOverlay.showRoot(true)
                            categoriesContainer.showRoot(true)
                            categoriesListContainer.setShowOnlySelectedCategory(false)
                            incPreOrderFilters.filtersContainer.showRoot(false)
                        }
                    }
                    // FILTERS leaves the picker's show-only-selected mode as it was.
                    MenuTab.FILTERS -> {
                        b.run {
                            incPreOrderHeader.additionalInfoContainer.showRoot(false)
                            contentOverlay.showRoot(true)
                            categoriesContainer.showRoot(false)
                            incPreOrderFilters.filtersContainer.showRoot(true)
                        }
                    }
                }
                fragment.updateHeaderTitle()
                val basketView = b.basketView
                // Away from MAIN the bar slides down by root height minus its top: with a root of
                // 1800 px and a bar top of 1650 it moves 150 px, to the root's bottom edge.
                if (tab != MenuTab.MAIN) {
                    basketView.root.animate()
                            .translationY((b.root.height - basketView.root.top).toFloat())
                            .start()
                } else {
                    basketView.root.animate().translationY(0f).start()
                }
            }
            8 -> {
                val category = it as AbstractMenuCategory?
                fragment.requireBinding().categoriesListContainer.setSelectedCategory(category!!)
            }
            3 -> fragment.requireBinding().categoriesListContainer.setUpWithCategories(it as List<AbstractMenuCategory>)
            7 -> fragment.adapterLazy.value.apply {
                // The differ is handed the new list along with a MenuCommitCallback to run once
                // the list is committed.
                differ.submitList(it as List<FrontDoorMenuItem>, MenuCommitCallback(fragment, 1))
            }
            0 -> {
                // The pair is read as (selected, tab), so (true, MAIN) with pendingFlag false
                // gives true and (true, CATEGORIES) gives false.
                val (selected, state) = it as Pair<Boolean, MenuTab>
                return !fragment.pendingFlag && selected && state == MenuTab.MAIN
            }
            6 -> {
                val isLoading = it as Boolean
                fragment.requireBinding().progressBar.showRoot(isLoading)
            }
            else -> onToolbarState(it as Triple<*, *, *>)
        }
        // Every branch except variant 0 falls through to here.
        return Unit
    }

    // Variant 5 updates the toolbar buttons, any other variant the empty placeholder
    fun onToolbarState(state: Triple<*, *, *>) {
        when (variant) {
            5 -> {
                // For variant 5 the Triple is (visible, tab, badge count), and the count may be
                // any Number.
                val tab = state.second as MenuTab
                val visible = state.first as Boolean
                val badgeCount = (state.third as Number).toInt()
                fragment.requireBinding().incPreOrderHeader.run {
                    when (tab) {
                        // On MAIN the primary button is the filter action, shown per the visible
                        // flag and carrying the badge, and the secondary button is always shown.
                        MenuTab.MAIN -> {
                            actionToolbarBtn.showRoot(visible)
                            actionToolbarBtn.setImageResource(R.drawable.ic_filter_list_white)
                            actionToolbarBtn.setOnClickListener(PreOrderClickListener(fragment, 2))
                            actionToolbarBtn.contentDescription = "Filter"
                            actionToolbarBtn.setBadgeCount(badgeCount)
                            actionToolbarSecondaryBtn.showRoot(true)
                            actionToolbarSecondaryBtn.setOnClickListener(PreOrderClickListener(fragment, 3))
                        }
                        // FILTERS turns the primary button into an apply action, clears its badge
                        // and hides the secondary button.
                        MenuTab.FILTERS -> {
                            actionToolbarBtn.showRoot(true)
                            actionToolbarBtn.setImageResource(R.drawable.ic_done_white)
                            actionToolbarBtn.setOnClickListener(PreOrderClickListener(fragment, 4))
                            actionToolbarBtn.contentDescription = "Apply Filters"
                            actionToolbarBtn.setBadgeCount(0)
                            actionToolbarSecondaryBtn.showRoot(false)
                        }
                        else -> {
                            // Any other tab, such as CATEGORIES, hides both buttons and clears the
                            // primary button's image and click listener.
                            actionToolbarBtn.showRoot(false)
                            actionToolbarBtn.setImageBitmap(null)
                            actionToolbarBtn.setOnClickListener(null)
                            actionToolbarSecondaryBtn.showRoot(false)
                        }
                    }
                }
            }
            else -> {
                // Here the Triple is read as three Booleans: loading, needsNetwork and hasFilters.
                val loading = state.first as Boolean
                val needsNetwork = state.second as Boolean
                val hasFilters = state.third as Boolean
                fragment.requireBinding().run {
                    // The placeholder shows only when hasFilters is false and loading is true, and
                    // its text is picked from needsNetwork whether it is shown or not.
                    placeholderTv.showRoot(!hasFilters && loading)
                    placeholderTv.text =
                            if (needsNetwork) fragment.requireContext()
                                    .getString(R.string.preorder_menu_empty_placeholder_bc_filters)
                            else fragment.requireContext()
                                    .getString(R.string.preorder_menu_empty_placeholder)
                }
            }
        }
    }
}
