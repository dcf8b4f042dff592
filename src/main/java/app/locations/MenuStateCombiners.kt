package app.locations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.location.Location
import android.widget.TextView
import app.award.RewardDetailsScreen
import app.pat.OrderMode as OrderInputPair
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.settings.TenantSettings
import preorder2.MenuTab
import app.order.CategoryGroupList
import app.order.ItemType
import app.order.MenuCategoryGroup
import app.order.MenuCategoryWithProducts
import app.order.MenuFilterUtils
import app.order.PostponedRecommendation
import app.order.SelectedFilter
import basket.BasketProduct
import app.stamps.StampMode
import award.AwardStampView
import app.view.Optional
import kotlin.coroutines.CoroutineContext

/**
 * Combiner, predicate and mapper lambdas used in flow pipelines.
 */
object MenuStateCombiners {

    /**
     * True when both locations are known and lie less than 5 m apart.
     */
    @JvmField
    val LOCATION_MOVED: (Optional<Location?>, Optional<Location?>) -> Boolean = { a, b ->
        val la = a.value
        val lb = b.value
        when {
            la == null -> false
            lb == null -> false
            else -> la.distanceTo(lb) < 5.0
        }
    }

    /** Returns the first value unchanged; the Long is ignored. */
    @JvmField
    val ID_PASS_THROUGH: (x: AwardStampView, l: Long) -> AwardStampView = { x, _ -> x }

    /** Pairs the award's id with the name of the stamp mode. */
    @JvmField
    val AWARD_MODE_PAIR: (award: Award, mode: StampMode) -> Pair<String, String> =
        { award, mode -> Pair(award.id, mode.name) }

    /** Re-emit a (currentMode, stampedMode) tuple. */
    @JvmField
    val MODE_PAIR: (StampMode, StampMode) -> Pair<StampMode, StampMode> =
        { current, stamped -> Pair(current, stamped) }

    /**
     * The latest award's id with the latest reward mode's name, the screen the physical stamp dialog
     * shows (RewardViewModel logs it with StampActionFunction kind 10).
     */
    @JvmField
    val AWARD_WITH_MODE: (Any?, Any?) -> Pair<Any?, Any?> = { award, mode -> Pair((award as Award).id, (mode as Enum<*>).name) }

    /** The latest reward mode with the latest stamp result, in that order (RewardViewModel). */
    @JvmField
    val MODE_WITH_RESULT: (Any?, Any?) -> Pair<Any?, Any?> = { mode, result -> Pair(mode, result) }

    @JvmField
    val AWARD_SCREEN_PAIR: (Award, RewardDetailsScreen) -> Pair<Award, RewardDetailsScreen> =
        { award, screen -> Pair(award, screen) }

    /**
     * Two [PostponedRecommendation] values count as the same when the used flag,
     * the recommendation, the trigger product and the product ids all match.
     */
    @JvmField
    val CART_LINE_SAME: (PostponedRecommendation, PostponedRecommendation) -> Boolean =
        { old, new ->
            old.used == new.used
                    && old.recommendation.id == new.recommendation.id
                    && old.triggerProduct.id == new.triggerProduct.id
                    && old.product?.id == new.product?.id
        }

    /**
     * CART_LINE_SAME over untyped values, as the postponed recommendations' distinctUntilChanged
     * compares them (PreorderPresenter).
     */
    @JvmField
    val COMBINER: (Any?, Any?) -> Boolean =
        { old, new -> CART_LINE_SAME(old as PostponedRecommendation, new as PostponedRecommendation) }

    @JvmField
    val CATEGORY_DISPLAY_PAIR: (Boolean, MenuTab) -> Pair<Boolean, MenuTab> =
        { hasCategories, displayMode -> Pair(hasCategories, displayMode) }

    /**
     * True when there are no categories and the category picker is requested.
     */
    @JvmField
    val CATEGORY_PICKER_VISIBLE: (Boolean, Boolean) -> Boolean =
        { hasCategories, showCategoryPicker -> hasCategories.not() && showCategoryPicker }

    /** Compares the old and the new list. */
    @JvmField
    val LIST_EQUAL:
        (List<Any?>, List<Any?>) -> Boolean =
        { old, new -> old == new }

    /**
     * Same pairing as CATEGORY_DISPLAY_PAIR.
     */
    @JvmField
    val PICKER_DISPLAY_PAIR: (Boolean, MenuTab) -> Pair<Boolean, MenuTab> =
        { hasCategories, displayMode -> Pair(hasCategories, displayMode) }

    /**
     * The list is sized to hold both inputs. Elements of t1 come before those of t2, and neither
     * input is changed.
     */
    @JvmField
    val LIST_CONCAT:
        (List<Any?>, List<Any?>) -> List<Any?> =
        { t1, t2 -> ArrayList<Any?>(t1.size + t2.size).apply { addAll(t1); addAll(t2) } }

    /** Puts the previous-orders group first when there are previous orders. */
    @JvmField
    val CATEGORY_GROUPS_WITH_HISTORY:
        (Collection<MenuCategoryGroup>, Boolean) -> List<MenuCategoryGroup> =
        { categoryGroups, hasPreviousOrders ->
            if (hasPreviousOrders) {
                // Copies into a new list so the caller's collection is never changed by the insert
                // below.
                ArrayList(categoryGroups).apply {
                    // Index 0 puts the group first, e.g. [A, B] becomes [PREVIOUS_ORDERS, A, B].
                    add(0, MenuCategoryGroup.recentOrders)
                }
            } else {
                // Converts to a List so both branches return the same type; nothing is added here.
                categoryGroups.toList()
            }
        }

    /**
     * The menu header's state (PreOrderMainFragment): whether there are categories, with the shown
     * tab; the same pairing as CATEGORY_DISPLAY_PAIR.
     */
    @JvmField
    val HEADER_STATE: (Boolean, MenuTab) -> Pair<Boolean, MenuTab> = CATEGORY_DISPLAY_PAIR

    /**
     * Whether the category picker must give way to the MAIN tab (PreOrderMainFragment): the same
     * rule as CATEGORY_PICKER_VISIBLE.
     */
    @JvmField
    val PICKER_STATE: (Boolean, Boolean) -> Boolean = CATEGORY_PICKER_VISIBLE

    /**
     * The filters panel's state (PreOrderMainFragment): whether there are categories, with the
     * shown tab; the same pairing as PICKER_DISPLAY_PAIR.
     */
    @JvmField
    val FILTER_STATE: (Boolean, MenuTab) -> Pair<Boolean, MenuTab> = PICKER_DISPLAY_PAIR

    /**
     * The time-slot rows followed by the checkout rows, as one list of category rows
     * (PreOrderMenuCategoriesPresenter); the same as LIST_CONCAT.
     */
    @JvmField
    val SLOT_CHECKOUT_COMBINER: (List<Any?>, List<Any?>) -> List<Any?> = LIST_CONCAT

    @JvmField
    val LOCATION_ORDER_PAIR:
        (com.dorvono.peppersdk.model.locations.Location, OrderType) -> Pair<com.dorvono.peppersdk.model.locations.Location, OrderType> =
        { location, j -> Pair(location, j) }

    @JvmField
    val LIST_MENU_PAIR:
        (List<MenuCategoryWithProducts>, MenuV4) -> Pair<List<MenuCategoryWithProducts>, MenuV4> =
        { t1, t2 -> Pair(t1, t2) }

    /** Groups the categories by category group; groups without categories are left out. */
    @JvmField
    val CATEGORY_GROUP_FILTER:
        (Map<*, MenuCategoryGroup>, List<MenuCategoryWithProducts>) -> List<CategoryGroupList> =
        { catGroups, products ->
            if (catGroups.isEmpty()) {
                // With no groups the result is empty, whatever the categories.
                emptyList()
            } else {
                // Keys are ignored. Output follows the map's iteration order, and a category
                // listed in several groups appears under each of them.
                catGroups.entries.mapNotNull { (_, value) ->
                    val matching = products.filterTo(ArrayList()) { value.categoryIds.contains(it.category.id) }
                    // A group that matches no category is dropped rather than emitted empty.
                    if (matching.isNotEmpty()) CategoryGroupList(value, matching) else null
                }
            }
        }

    @JvmField
    val PRICE_VALID_PAIR: (Double, Boolean) -> Pair<Double, Boolean> =
        { price, valid -> Pair(price, valid) }

    /**
     * Same comparison as LIST_EQUAL.
     */
    @JvmField
    val LIST_SAME:
        (List<Any?>, List<Any?>) -> Boolean =
        { old, new -> old == new }

    /**
     * Container height while the picker is hidden, 0 while it is shown.
     */
    @JvmField
    val CONTAINER_HEIGHT:
        (Rect, Boolean) -> Int =
        { containerSize, showPicker -> if (showPicker) 0 else containerSize.height() }

    @JvmField
    val PERMISSION_EXPAND_PAIR: (Boolean, BasketProduct) -> Pair<Boolean, BasketProduct> =
        { permExpand, prod -> Pair(permExpand, prod) }

    /**
     * The count is widened to Double, e.g. 3 items at 2.5 give 7.5.
     */
    @JvmField
    val LINE_TOTAL: (Int, Double) -> Double =
        { count, price -> count * price }

    @JvmField
    val PRODUCT_QUANTITY_PAIR: (BasketProduct, Int) -> Pair<BasketProduct, Int> =
        { prod, q -> Pair(prod, q) }

    /**
     * Unwraps the Optional, so the second slot holds its value or null.
     */
    @JvmField
    val LOADING_RESULT_PAIR:
        (Boolean, Optional<*>) -> Pair<Boolean, Any?> =
        { loading, result -> Pair(loading, result.value) }

    /**
     * Keeps only the TenantSettings. It is null when a.value is null or when the pair's second is
     * null.
     */
    @JvmField
    val TENANT_SETTINGS_PAIR:
        (Optional<Pair<*, TenantSettings?>?>, OrderInputPair) -> Pair<TenantSettings?, OrderInputPair> =
        { a, m -> Pair(a.value?.second, m) }

    @JvmField
    val RESULT_PAIR: (Optional<*>, Optional<*>) -> Pair<Any?, Any?> =
        { a, a1 -> Pair(a.value, a1.value) }

    /**
     * The pair is destructured so balance and error become separate Triple slots.
     */
    @JvmField
    val PROGRESS_STATE_COMBINER:
        (Boolean, Pair<LoyaltyBalanceResponse?, Throwable?>) -> Triple<Boolean, LoyaltyBalanceResponse?, Throwable?> =
        { progressState, (balance, error) -> Triple(progressState, balance, error) }

    /** Fade-in animator; every view but the first starts 75 ms late. */
    @JvmField
    val FADE_ANIMATOR:
        (Int, TextView) -> Animator =
        { intValue, textView ->
            ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f).apply {
                // The delay is not cumulative: indices 0, 1 and 2 start at 0, 75 and 75 ms.
                startDelay = if (intValue == 0) 0L else 75L
            }
        }

    /**
     * Behaves the same as ID_PASS_THROUGH.
     */
    @JvmField
    val LONG_ID_PASS_THROUGH: (AwardStampView, Long) -> AwardStampView = { x, _ -> x }

    /** Joins the elements into a comma-separated string. */
    @JvmField
    val ELEMENT_JOINER: (String, CoroutineContext.Element) -> String =
        { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

    /**
     * Adds an element to a coroutine context, keeping the continuation
     * interceptor last, as the fold step of [CoroutineContext.plus] does.
     */
    @JvmField
    val CONTEXT_FOLDER:
        (CoroutineContext, CoroutineContext.Element) -> CoroutineContext =
        { acc, element -> acc + element }

    /**
     * Filters the menu by the selected tag and allergen filters; categories
     * left without products are dropped.
     */
    fun combineMenuFilters(
        menuData: List<MenuCategoryWithProducts>,
        filters: List<SelectedFilter>
    ): List<MenuCategoryWithProducts> {
        // Returns the input list itself, not a copy, when no filter is selected.
        if (filters.isEmpty()) return menuData

        // Filters of any type other than TAG or ALLERGEN are ignored here.
        val tagFilters = filters.filterTo(ArrayList()) { it.type == ItemType.TAG }
        val allergenFilters = filters.filterTo(ArrayList()) { it.type == ItemType.ALLERGEN }

        return menuData.mapNotNull { category ->
            val filteredProducts = category.products.mapNotNull { product ->
                val subProducts = product.subProducts
                when {
                    // A product without sub-products is matched on its own.
                    subProducts == null || subProducts.isEmpty() -> {
                        // The product is kept only if it matches the tags and passes the allergen
                        // filters.
                        if (MenuFilterUtils.matchesAllTags(product, tagFilters) &&
                            MenuFilterUtils.excludesAllergens(product, allergenFilters)
                        ) {
                            product
                        } else null
                    }
                    // All sub-products must pass the allergen filters; only those matching the tags are kept.
                    subProducts.all { sub ->
                        MenuFilterUtils.excludesAllergens(sub, allergenFilters)
                    } -> {
                        // Tags narrow the sub-products, and the product is rebuilt from the ones
                        // that remain.
                        val matchingSubItems = subProducts.filterTo(ArrayList()) { sub ->
                            MenuFilterUtils.matchesAllTags(sub, tagFilters)
                        }
                        when {
                            // When no sub-product matches the tags, the whole product is dropped.
                            matchingSubItems.isEmpty() -> null
                            else -> MenuFilterUtils.selectRepresentative(matchingSubItems)
                        }
                    }
                    else -> null
                }
            }

            // Categories left empty are dropped; kept ones are rebuilt holding only the filtered
            // products.
            filteredProducts.takeIf { it.isNotEmpty() }?.let {
                MenuCategoryWithProducts(category.category, it)
            }
        }
    }
}
