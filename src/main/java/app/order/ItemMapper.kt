/*
 * Holds the small mapping, filtering and error lambdas used by the order, pre-order and check-in
 * streams. Each instance exposes all of them as properties, and invoke picks one by kind, so a
 * companion instance can be passed wherever a one-argument function is expected. The input is cast
 * to the type the chosen lambda takes, and the result is returned untyped.
 */
package app.order

import basket.BasketProduct
import app.bill2.OrderTotalsInfo
import app.checkin.Analytics
import app.checkin.Logger2
import app.checkout2.CheckoutAward
import app.sort.Selector
import app.view.Optional
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Adjustment
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The list and stream functions of the order screens. Each instance in the companion is one of
 * them, chosen by [kind], and is handed to the Java callers as a plain function.
 */
class ItemMapper(private val kind: Int = -1) : (Any?) -> Any? {

    companion object {
        // Order detail: the in-flight request count becomes the loading flag, which reaches the
        // screen as it is; a refreshed order is keyed by its location, which the header shows.
        @JvmField val COUNTER_MAPPING = ItemMapper(0)
        /**
         * Passes the Boolean through unchanged.
         */
        @JvmField val ACTION_MAPPING = ItemMapper(1)
        @JvmField val REFRESH_MAPPING = ItemMapper(2)
        // Success callbacks whose result nothing reads.
        @JvmField val IGNORE_RESULT = ItemMapper(3)
        /**
         * These share kind 3 and differ only by name; invoke returns Unit for them whatever the
         * input.
         */
        @JvmField val ON_ITEM_ADDED = ItemMapper(3)
        @JvmField val ON_QUANTITY_UPDATED = ItemMapper(3)
        @JvmField val ON_SLOT_SELECTED = ItemMapper(3)
        // The basket location keyed by its id.
        @JvmField val LOCATION_MAP = ItemMapper(4)
        /**
         * Kind 5 has no branch of its own, so it falls to the else case and prints the throwable's
         * stack trace.
         */
        @JvmField val ON_RECOMMENDATION_ERROR = ItemMapper(5)
        // The pre-order use case's stream maps: the available menu categories, a menu's filter
        // groups, an order's awards and a totals answer's items.
        @JvmField val MENU_MAP = ItemMapper(6)
        @JvmField val REQUEST_MAP = ItemMapper(7)
        @JvmField val SUMMARY_MAP = ItemMapper(8)
        @JvmField val CHECKOUT_MAP = ItemMapper(9)
        // The postponed recommendations not used yet.
        @JvmField val BASKET_FILTER = ItemMapper(10)
    }

    /**
     * Any other kind, including the default -1, also takes the else branch, so its input must be a
     * Throwable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> CHECKIN_LOADING(p1 as Int)
        1 -> p1 as Boolean
        2 -> CHECKIN_COUNT(p1 as OrderV4)
        3 -> Unit
        4 -> LOCATION_NAME(p1 as Location)
        6 -> CHECKIN_RECOMMENDATION(p1 as List<MenuCategoryWithProducts>)
        7 -> CHECKIN_LOCATION(p1 as MenuV4)
        8 -> ORDER_ADJUSTMENTS(p1 as OrderV4)
        9 -> CHECKIN_ERROR(p1 as OrderTotalsInfo)
        10 -> CHECKIN_CONFIRM(p1 as PostponedRecommendation)
        else -> MENU_ERROR(p1 as Throwable)
    }

    val ITEM_MODIFIER_FILTER = { item: OrderV4ItemModifier -> item.id == "" }

    /**
     * Builds checkout awards from the order's adjustments, dropping any without id or awardId, and
     * gives an empty list when there are none. The charge discount and its tax are spread over the
     * quantity for the per-unit figures, while the last argument is the line total. Example: value
     * 2, chargeDiscount -2, quantity 2 and both taxes 0 give a unit value of 1 and a total of
     * (0+2)*2 - 2 = 2.
     */
    val ORDER_ADJUSTMENTS = { order: OrderV4 ->
        (order.availableOrderAdjustments as List<OrderV4Adjustment>?)
            ?.mapNotNull { award ->
                award.id?.let { id ->
                    award.awardId?.let { awardId ->
                        CheckoutAward(
                            id,
                            awardId,
                            award.description?.takeUnless { it.isBlank() } ?: "Unknown Award",
                            award.quantity,
                            award.value + (award.chargeDiscount / award.quantity),
                            award.taxToAdd + (award.chargeDiscountTaxToAdd / award.quantity),
                            (award.taxToAdd + award.value) * award.quantity + award.chargeDiscount + award.chargeDiscountTaxToAdd
                        )
                    }
                }
            }
            ?: emptyList()
    }

    val ORDER_ADJUSTMENT_ERROR = { order: OrderV4 ->

    }

    val ORDER_TOTAL = { order: OrderV4 ->

    }

    val ORDER_STATUS = { filter: SelectedFilter -> filter.type == ItemType.TAG }

    val ORDER_ID = { note: OrderNote -> "${note.title}: ${note.content}" }

    val ORDER_ERROR = { error: Throwable -> }

    val ORDER_ERROR_LOG = { error: Throwable -> }

    val ORDER_ERROR_LOG_2 = { error: Throwable -> }

    val PRODUCT_ERROR = { error: Throwable -> error.printStackTrace() }

    val PRODUCT_ERROR_LOG = { error: Throwable -> error.printStackTrace() }

    val MENU_ERROR = { error: Throwable -> error.printStackTrace() }

    /**
     * This and CHECKIN_FAILURE send the throwable to Logger2 rather than printing its stack trace.
     */
    val MENU_OPTIONS = { error: Throwable -> Logger2.logThrowable(error) }

    val MENU_ALLERGENS = { location: Location -> location.id }

    /**
     * A missing slot gives an Optional holding null rather than failing.
     */
    val MENU_TAGS = { time: Optional<*> -> Optional((time.value as TimeSlot?)?.start) }


    val MENU_TAG_CATEGORIES = { error: Throwable -> error.printStackTrace() }

    val MENU_TAG_ERROR = { error: Throwable -> error.printStackTrace() }


    val LOCATION_NAME = { location: Location -> location.id }


    /**
     * Builds the menu filter groups: one allergen group first when the menu lists any allergens,
     * then one tag group per visible tag category, categories ordered by Selector(18) and their
     * tags by Selector(19). The list capacity is only a size hint, not the final group count.
     */
    val CHECKIN_LOCATION = { options: MenuV4 ->
        val allergenCount = options.options?.allergens?.size ?: 0
        val tagCategoryCount = options.options?.tagCategories?.count { it.isVisible } ?: 0
        val filters = ArrayList<MenuFilterGroup>(allergenCount + tagCategoryCount)

        options.options?.allergens?.takeUnless { it.isEmpty() }
            ?.let { allergens ->
                MenuFilterGroup(
                    ItemType.ALLERGEN,
                    "",
                    "",
                    allergens.mapTo(ArrayList()) { allergen ->
                        MenuFilter(allergen.id, allergen.title, null)
                    }
                )
            }?.let { filters.add(it) }

        options.options?.let { itemTags ->
            itemTags.tagCategories
                ?.filter { it.isVisible }
                ?.sortedWith(Selector(18))
                ?.forEach { category ->
                    val type = ItemType.TAG
                    val id = category.id
                    val name = category.title
                    filters.add(
                        MenuFilterGroup(
                            type,
                            id,
                            name,
                            category.tags.sortedWith(Selector(19)).mapTo(ArrayList()) {
                                MenuFilter(it.id, it.title, it.icon)
                            }
                        )
                    )
                }
        }

        filters

    }

    val CHECKIN_RECOMMENDATION = { products: List<MenuCategoryWithProducts> ->
        products.filter { it.category.isAvailable }
    }


    val CHECKIN_STATUS = { order: OrderV4 ->

    }

    val CHECKIN_ERROR = { info: OrderTotalsInfo -> info.items }

    val CHECKIN_FAILURE = { error: Throwable -> Logger2.logThrowable(error) }

    val CHECKIN_SUCCESS = { order: OrderV4 -> }

    val CHECKIN_CONFIRM = { item: PostponedRecommendation -> !item.used }

    /**
     * true is emitted at once; false is emitted once after 200 ms on the computation scheduler.
     */
    val CHECKIN_ACTION = { force: Boolean ->
        if (force) {
            Observable.just(force)
        } else {
            // Report the finished state only after a short delay
            Observable.timer(200L, TimeUnit.MILLISECONDS, Schedulers.computation()).map { force }
        }
    }

    /**
     * Example: 0 gives false, 3 gives true.
     */
    val CHECKIN_LOADING = { count: Int -> count > 0 }

    val CHECKIN_COUNT = { order: OrderV4 -> order.locationId }

    /**
     * Logs the picker open event for true and the close event for false; the result is Unit.
     */
    val CHECKIN_PREORDER = { inProgress: Boolean ->
        if (inProgress) {
            Analytics.logEvent("Preoder_Prod_Det_Variants_Picker_Open")
        } else {
            Analytics.logEvent("Preoder_Prod_Det_Variants_Picker_Close")
        }
    }

    val CHECKIN_DEFAULT = { product: BasketProduct -> product.productId }
}
