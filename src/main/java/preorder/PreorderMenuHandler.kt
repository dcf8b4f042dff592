/*
 * Reacts to pre-order menu events, choosing the handling by mode. Single-value callbacks route to
 * navigation, the progress bar or the adapter. Triple callbacks go to updateFilterToolbar, which
 * reads the triple's meaning from mode. Boolean callbacks go to invoke(Boolean), where mode 2
 * toggles the back-press callback and other modes expand or collapse the filter panel. Every
 * branch casts its argument unchecked, so a handler built with the wrong mode for its source
 * throws ClassCastException.
 */
package preorder

import androidx.recyclerview.widget.RecyclerView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import app.order.MenuCategoryGroup
import app.preorder2.MenuItem2
import app.preorder2.PreOrderNavigator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.core.view.isVisible
import ui.motion.x0_2

class PreorderMenuHandler(
    val fragment: PreOrderMenuCategoriesFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Opens the tapped category group by pushing a MenuItem2 for it onto the parent
                // presenter's navigation stack.
                val navigator = (fragment.presenter as PreOrderMenuCategoriesPresenter).parentPresenter2 as PreOrderNavigator
                PreOrderNavigator.pushScreenToNavigationStack2(navigator, MenuItem2(p1 as MenuCategoryGroup, false))
            }
            // Mode 1 reads the triple as filter-toolbar state.
            1 -> updateFilterToolbar(p1 as Triple<*, *, *>)
            // Mode 2 toggles the back-press callback.
            2 -> invoke(p1 as Boolean)
            3 -> fragment.requireBinding().progressBar.isVisible = p1 as Boolean
            4 -> fragment.adapterLazy.value.setItems(p1 as List<Nothing>)
            // Mode 5 reaches the placeholder branch of updateFilterToolbar, since that method
            // switches on mode again.
            5 -> updateFilterToolbar(p1 as Triple<*, *, *>)
            else -> invoke(p1 as Boolean)
        }
    }

    /**
     * The triple is read positionally, as (hasChanges, filterEnabled, filtersCount) in mode 1 and
     * (isEmpty, hasFilters, isLoading) otherwise.
     */
    fun updateFilterToolbar(n: Triple<*, *, *>) {
        when (mode) {
            1 -> {
                val hasChanges = n.first as Boolean
                val filterEnabled = n.second as Boolean
                val filtersCount = (n.third as Number).toInt()
                val binding = fragment.requireBinding().incPreOrderHeaderContainer

                // When filtering is off, the main button opens filters, is shown only if there are
                // changes, and badges the active filter count. The reset button is always shown.
                if (!filterEnabled) {
                    binding.actionToolbarBtn.let { button ->
                        button.isVisible = hasChanges
                        button.setImageResource(R.drawable.ic_filter_list_white)
                        // Click behaviour comes from ClickHandler, with modes 2, 3 and 4 for open,
                        // reset and apply.
                        button.setOnClickListener(ClickHandler(fragment, 2))
                        button.contentDescription = "Filter"
                        button.setBadgeCount(filtersCount)
                    }
                    binding.actionToolbarSecondaryBtn.let { resetBtn ->
                        resetBtn.isVisible = true
                        resetBtn.setOnClickListener(ClickHandler(fragment, 3))
                    }
                } else if (filterEnabled) {
                    // In filter-editing mode the button becomes "apply" with no badge, and reset
                    // is hidden.
                    binding.actionToolbarBtn.let { button ->
                        button.isVisible = true
                        button.setImageResource(R.drawable.ic_done_white)
                        button.setOnClickListener(ClickHandler(fragment, 4))
                        button.contentDescription = "Apply Filters"
                        button.setBadgeCount(0)
                    }
                    binding.actionToolbarSecondaryBtn.isVisible = false
                } else {
                    binding.actionToolbarBtn.let { button ->
                        button.isVisible = false
                        button.setImageBitmap(null)
                        button.setOnClickListener(null)
                    }
                    binding.actionToolbarSecondaryBtn.isVisible = false
                }
            }
            else -> {
                val isEmpty = n.first as Boolean
                val hasFilters = n.second as Boolean
                val isLoading = n.third as Boolean
                // The placeholder appears only for an empty list that has finished loading. For
                // example, isEmpty true with isLoading true stays hidden.
                fragment.requireBinding().placeholderTv.isVisible = !isLoading && isEmpty
                val binding = fragment.requireBinding()
                // The text is always set, even while hidden. A filter-specific message explains an
                // empty result caused by filters.
                binding.placeholderTv.text = if (hasFilters) {
                    fragment.getResourceManager().getString(R.string.preorder_menu_empty_placeholder_bc_filters)
                } else if (!hasFilters) {
                    fragment.getResourceManager().getString(R.string.preorder_menu_empty_placeholder)
                } else {
                    null
                }
            }
        }
    }

    operator fun invoke(b: Boolean) {
        when (mode) {
            // Enabled while the filter panel is open, so Back is intercepted by the fragment.
            2 -> fragment.backPressedCallback.isEnabled = b
            else -> {
                val isExpanded = b
                val binding = fragment.requireBinding()

                // Layout changes are handed off with a bounds-and-fade transition only when
                // resumed. Otherwise they apply instantly.
                if (fragment.isResumed) {
                    val configurator = TransitionSet()
                    configurator.addTransition(ChangeBounds())
                    configurator.addTransition(Fade())

                    // Both lists are excluded, along with their children, so their own item
                    // animations are not disturbed by the transition.
                    configurator.excludeChildren(binding.categoryGroupsRv, true)
                    configurator.excludeTarget(binding.categoryGroupsRv, true)
                    configurator.excludeChildren(binding.incPreOrderFilters.filtersRv as RecyclerView, true)
                    configurator.excludeTarget(binding.incPreOrderFilters.filtersRv as RecyclerView, true)

                    x0_2.a(binding.root, configurator)
                }

                // Expanding hides the header's extra info, shows the dimming overlay and the
                // filters, then refreshes the title.
                binding.incPreOrderHeaderContainer.additionalInfoContainer.isVisible = !isExpanded
                binding.contentOverlay.isVisible = isExpanded

                (binding.incPreOrderFilters.filtersContainer as MaxHeightFrameLayout).isVisible = isExpanded
                fragment.updateTitle2()

                binding.viewBasketButtonParent.also { button ->
                    if (isExpanded) {
                        // Shifts the button so its top meets the root's bottom edge, hiding it.
                        // With a root height of 1800 and a button top of 1600, it moves down 200.
                        // Collapsing animates it back to 0.
                        button.animate()
                            .translationY(binding.root.height.toFloat() - button.top)
                            .start()
                    } else {
                        button.animate()
                            .translationY(0f)
                            .start()
                    }
                }
            }
        }
    }
}
