/*
 * Turns values pushed to the pre-order menu search screen into view updates, or into a product
 * selection. One callback instance is bound to the fragment and to a `directCall` code, and that
 * code picks what the incoming `record` means. Code 0 forwards a tapped `BasketProduct` to the
 * presenter. Code 1 sets the loading and no-results state, code 2 replaces the adapter list, code
 * 3 sets up the toolbar action button, code 4 opens or closes the filter panel, and any other code
 * refreshes the basket summary. Each branch casts `record` to its own type, so a caller that
 * passes the wrong type for its code throws `ClassCastException`.
 */
package app.callbacks2

import app.basket.ui.MenuAdapter
import app.checkout.CurrencyFormat
import basket.BasketProduct
import app.order.BasketInfo
import app.ui.binding.FilterScreenBinding
import androidx.recyclerview.widget.RecyclerView
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import ui.motion.h_2
import ui.motion.v_2
import ui.motion.x0_2
import ui.motion.z0_2
import androidx.core.view.isVisible

class FilterStateCallback(val host: PreOrderMenuSearchFragment, val directCall: Int) :
    (Any?) -> Unit {
    override fun invoke(record: Any?) {
        if (directCall != 0) {
            when (directCall) {
                1 -> {
                    // The five flags are checked in priority order by the `when` below, so the
                    // first match wins.
                    val (isFirst, isSecond, isThird, isFourth, isFifth) = record as BooleanFlags

                    val binding = host.requireBinding() as FilterScreenBinding
                    val progressBar = binding.progressBar
                    val noResultsText = binding.noResultsText
                    val placeholderContainer = binding.placeholderContainer

                    // `isFifth` overrides every other flag and hides everything. If the first,
                    // second and fourth flags are all set, the progress bar shows. If only the
                    // first and second are set, the placeholder shows instead. Any other mix hides
                    // everything. For example, (true, true, false, false, false) shows the
                    // placeholder with the plain no-results text.
                    when {
                        isFifth -> {
                            progressBar.isVisible = false
                            placeholderContainer.isVisible = false
                            noResultsText.text = null
                        }
                        isFirst && isFourth && isSecond -> {
                            progressBar.isVisible = true
                            placeholderContainer.isVisible = false
                            noResultsText.text = null
                        }
                        isFirst && isSecond -> {
                            progressBar.isVisible = false
                            placeholderContainer.isVisible = true

                            // The third flag only chooses which no-results message to show: the
                            // one for searches with filters applied, or the plain one.
                            noResultsText.text = when {
                                isThird -> {
                                    host.resourceManager.getString(R.string.preorder_menu_search_no_results_w_filters_placeholder)
                                }
                                else -> {
                                    host.resourceManager.getString(R.string.preorder_menu_search_no_results_placeholder)
                                }
                            }
                        }
                        else -> {
                            progressBar.isVisible = false
                            placeholderContainer.isVisible = false
                            noResultsText.text = null
                        }
                    }
                }
                // The list is submitted exactly as received, with no filtering or copying here.
                2 -> {
                    (host.adapter.value as MenuAdapter).submitList(
                        record as List<Any>
                    )
                }
                3 -> {
                    val (isEnabled, selectedFilterCount, isSearchOpen) = record as Triple<Boolean, Int, Boolean>

                    val toolbarAction = (host.requireBinding() as FilterScreenBinding).actionToolbarBtn

                    // The two branches together cover both values of `isSearchOpen`, so the button
                    // is always reconfigured.
                    when {
                        !isSearchOpen -> {
                            toolbarAction.isVisible = isEnabled
                            toolbarAction.setImageResource(R.drawable.ic_filter_list_white)
                            toolbarAction.setOnClickListener(
                                ClickListener(
                                    host,
                                    3
                                )
                            )
                            toolbarAction.contentDescription = "Show Filters"
                            toolbarAction.setBadgeCount(selectedFilterCount)
                        }
                        // While search is open, the button is always visible whatever `isEnabled`
                        // says, and its badge is reset to 0. The filter count only shows on the
                        // closed-state icon.
                        isSearchOpen -> {
                            toolbarAction.isVisible = true
                            toolbarAction.setImageResource(R.drawable.ic_done_white)
                            toolbarAction.setOnClickListener(
                                ClickListener(
                                    host,
                                    4
                                )
                            )
                            toolbarAction.contentDescription = "Apply Filters"
                            toolbarAction.setBadgeCount(0)
                        }
                    }
                }
                4 -> {
                    val isLocked = record as Boolean

                    // While the filter panel is open, the back-press callback is enabled, so a
                    // back press goes to that callback instead of the default navigation.
                    host.backPressedCallback.isEnabled = isLocked

                    val binding = host.requireBinding() as FilterScreenBinding
                    z0_2().apply {
                        S(h_2())
                        S(v_2())

                        s(binding.filters.recyclerView as RecyclerView)
                        u(binding.filters.recyclerView as RecyclerView)
                        x0_2.a(
                            binding.recyclerView,
                            this
                        )
                    }

                    // The overlay and the filters container are shown and hidden together with
                    // `isLocked`.
                    val contentOverlay = binding.contentOverlay
                    contentOverlay.isVisible = isLocked

                    val filtersContainer =
                        binding.filters.filtersContainer as MaxHeightFrameLayout
                    filtersContainer.isVisible = isLocked

                    val basketView = binding.basketView
                    // When locked, the basket bar slides down by the root height minus its own
                    // top, which puts its top edge on the root's bottom edge. For example, root
                    // height 1000 and basket top 900 give a translation of 100. Unlocking animates
                    // it back to 0.
                    when {
                        isLocked -> {
                            basketView.root.animate()
                                .translationY(
                                    (binding.root.height.toFloat() - basketView.root.top)
                                ).start()
                        }
                        else -> {
                            basketView.root.animate()
                                .translationY(0f)
                                .start()
                        }
                    }
                }
                else -> {
                    // Any unlisted code, including 5, treats `record` as a `BasketInfo`.
                    val basketInfo = record as BasketInfo
                    val pluralItems = basketInfo.itemCount
                    val priceValue = basketInfo.totalPrice

                    val basketView =
                        (host.requireBinding() as FilterScreenBinding).basketView
                    // The bar is hidden only when the item count plus the total price is not above
                    // zero. For example, 0 items and 0 price hide it, and 1 item at any price
                    // shows it.
                    basketView.root.isVisible = (pluralItems + priceValue) > 0.0

                    basketView.itemCount.setText(pluralItems.toString())
                    basketView.totalValue.setText(
                        CurrencyFormat.formatCurrencyCents(
                            host.resources,
                            priceValue
                        )
                    )
                }
            }
        } else {
            (host.getPresenter() as PreOrderMenuSearchPresenter).onProductSelected(record as BasketProduct)
        }
    }

}
