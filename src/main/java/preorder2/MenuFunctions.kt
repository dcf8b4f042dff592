/*
 * Holds small stateless functions for the menu streams in one class, where the constructor's kind
 * picks the behaviour in invoke: error handlers, emptiness checks, list sizes, map values, key and
 * label extraction, and flattening category groups into item lists. The companion builds one
 * shared instance per kind from 0 to 29 plus a kind-30 instance. It gives some of them descriptive
 * aliases, several of which point at the same instance. Error kinds cast the input to Throwable
 * and hand it to the Throwable overload, which prints or logs it depending on kind. Any kind not
 * listed in invoke's when, such as 29, describes a ProductModifier.
 */
package preorder2

import app.checkin.Logger2
import app.order.CategoryGroupList
import app.order.OrderItemHelper
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption
import kotlin.jvm.internal.Lambda
import basket.BasketProduct
import utils.ViewUtils

// Several small menu lambdas bundled in one class; `kind` selects which one runs.
class MenuFunctions(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        @JvmField val FUNCTION_0 = MenuFunctions(0)
        @JvmField val FUNCTION_1 = MenuFunctions(1)
        @JvmField val FUNCTION_10 = MenuFunctions(10)
        @JvmField val FUNCTION_11 = MenuFunctions(11)
        @JvmField val FUNCTION_12 = MenuFunctions(12)
        @JvmField val FUNCTION_13 = MenuFunctions(13)
        @JvmField val FUNCTION_14 = MenuFunctions(14)
        @JvmField val FUNCTION_15 = MenuFunctions(15)
        @JvmField val FUNCTION_16 = MenuFunctions(16)
        @JvmField val FUNCTION_17 = MenuFunctions(17)
        @JvmField val FUNCTION_18 = MenuFunctions(18)
        @JvmField val FUNCTION_19 = MenuFunctions(19)
        @JvmField val FUNCTION_2 = MenuFunctions(2)
        @JvmField val FUNCTION_20 = MenuFunctions(20)
        @JvmField val FUNCTION_21 = MenuFunctions(21)
        @JvmField val FUNCTION_22 = MenuFunctions(22)
        @JvmField val FUNCTION_23 = MenuFunctions(23)
        @JvmField val FUNCTION_24 = MenuFunctions(24)
        @JvmField val FUNCTION_25 = MenuFunctions(25)
        @JvmField val FUNCTION_26 = MenuFunctions(26)
        @JvmField val FUNCTION_27 = MenuFunctions(27)
        @JvmField val FUNCTION_28 = MenuFunctions(28)
        @JvmField val FUNCTION_29 = MenuFunctions(29)
        @JvmField val FUNCTION_3 = MenuFunctions(3)
        @JvmField val FUNCTION_4 = MenuFunctions(4)
        @JvmField val FUNCTION_5 = MenuFunctions(5)
        @JvmField val FUNCTION_6 = MenuFunctions(6)
        @JvmField val FUNCTION_7 = MenuFunctions(7)
        @JvmField val FUNCTION_8 = MenuFunctions(8)
        @JvmField val FUNCTION_9 = MenuFunctions(9)

        // The shared instances under the names their users give them.
        @JvmField val SELECTED_PRODUCT_KEY = FUNCTION_26
        /**
         * Kind 27 yields the option's id, kind 28 formats a (count, option) pair, and kind 29
         * falls through to the modifier description.
         */
        @JvmField val OPTION_KEY = FUNCTION_27
        @JvmField val COUNTED_OPTION_LABEL = FUNCTION_28
        @JvmField val MODIFIER_NAME = FUNCTION_29

        // The error handlers of the menu screens' streams (they print the stack trace).
        @JvmField val ITEMS_ERROR_HANDLER = FUNCTION_0
        @JvmField val SCENARIO_ERROR_HANDLER = FUNCTION_1
        @JvmField val HEADER_ERROR_HANDLER = FUNCTION_2
        @JvmField val LIST_STATE_ERROR_HANDLER = FUNCTION_3
        @JvmField val VISIBILITY_ERROR_HANDLER = FUNCTION_5
        /**
         * Kind 6 is in the stack-trace list as well; kind 25 is the only Throwable kind that goes
         * to Logger2 instead.
         */
        @JvmField val LOAD_ERROR_HANDLER = FUNCTION_6
        @JvmField val FILTER_STATE_ERROR = FUNCTION_10
        @JvmField val CONTENT_STATE_ERROR = FUNCTION_11

        // Whether a list has items: the basket for the header's filter button, the categories for
        // the header, the picker and the filters panel.
        @JvmField val BASKET_STATE_MAPPER = FUNCTION_13
        /**
         * Each of these returns true for a non-empty list; only kind 20, not aliased here, returns
         * true for an empty one.
         */
        @JvmField val CATEGORIES_FOR_HEADER = FUNCTION_18
        @JvmField val CATEGORIES_FOR_PICKER = FUNCTION_21
        @JvmField val CATEGORIES_FOR_FILTERS = FUNCTION_22

        // The categories screen's two sources: the category groups (the map's values) and the
        // menu rows flattened from a category list.
        @JvmField val TIME_SLOT_MAPPER = FUNCTION_17
        /**
         * Kind 9 goes through flattenMenu but gets the list back unchanged, since only kind 7
         * flattens; kind 17 returns the map's values collection.
         */
        @JvmField val CHECKOUT_MAPPER = FUNCTION_9

        // The header's state passes when it is true (PreOrderMenuStateHandler variant 0), and the
        // filter button shows while the filter list has items.
        @JvmField val HEADER_STATE_FILTER = MenuFunctions(30)
        /**
         * Same instance as BASKET_STATE_MAPPER, so both emit true while their list is non-empty.
         */
        @JvmField val LOADING_STATE_MAPPER = FUNCTION_13

        // How many items a list holds: the selected filters (the header badge) and the selection.
        @JvmField val FILTERS_MAPPER = FUNCTION_14
        /**
         * Both aliases return list.size; three selected filters give 3.
         */
        @JvmField val SELECTION_STATE_MAPPER = FUNCTION_23
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val th = obj as Throwable
                // The cast routes the call to the Throwable overload; without it the call would
                // pick this Any? method again and loop.
                invoke(th)
                return Unit
            }
            1 -> {
                val th2 = obj as Throwable
                invoke(th2)
                return Unit
            }
            2 -> {
                val th3 = obj as Throwable
                invoke(th3)
                return Unit
            }
            3 -> {
                val th4 = obj as Throwable
                invoke(th4)
                return Unit
            }
            // True only when the tab is CATEGORIES.
            4 -> return (obj as MenuTab) == MenuTab.CATEGORIES
            5 -> {
                val th5 = obj as Throwable
                invoke(th5)
                return Unit
            }
            6 -> {
                val th6 = obj as Throwable
                invoke(th6)
                return Unit
            }
            7 -> return flattenMenu(obj as List<*>)
            8 -> return (obj as BasketProduct).key
            9 -> return flattenMenu(obj as List<*>)
            10 -> {
                val th7 = obj as Throwable
                invoke(th7)
                return Unit
            }
            11 -> {
                val th8 = obj as Throwable
                invoke(th8)
                return Unit
            }
            12 -> {
                val th9 = obj as Throwable
                invoke(th9)
                return Unit
            }
            13 -> return checkEmptiness(obj as List<*>)
            14 -> return countItems(obj as List<*>)
            15 -> {
                val th10 = obj as Throwable
                invoke(th10)
                return Unit
            }
            16 -> {
                val th11 = obj as Throwable
                invoke(th11)
                return Unit
            }
            17 -> return (obj as Map<*, *>).values
            18 -> return checkEmptiness(obj as List<*>)
            19 -> {
                val th12 = obj as Throwable
                invoke(th12)
                return Unit
            }
            20 -> return checkEmptiness(obj as List<*>)
            21 -> return checkEmptiness(obj as List<*>)
            22 -> return checkEmptiness(obj as List<*>)
            23 -> return countItems(obj as List<*>)
            24 -> {
                val th13 = obj as Throwable
                invoke(th13)
                return Unit
            }
            25 -> {
                val th14 = obj as Throwable
                invoke(th14)
                return Unit
            }
            // Kind 26 passes a String through and fails with ClassCastException for any other
            // type.
            26 -> return obj as String
            27 -> return (obj as OrderV4ItemModifierOption).id
            28 -> {
                val pair = obj as Pair<*, *>
                // The first element may be any Number and is truncated to Int before ViewUtils
                // formats it with the option's name.
                return ViewUtils.formatQuantity((pair.first as Number).toInt(), (pair.second as OrderV4ItemModifierOption).name)
            }
            30 -> return obj as Boolean
            else -> return OrderItemHelper.describeModifier(obj as ProductModifier)
        }
    }

    fun countItems(list: List<*>): Int {
        return list.size
    }

    fun checkEmptiness(list: List<*>): Boolean {
        // Kind 20 inverts the check, so an empty list gives true; kinds 13, 18, 21 and 22 give
        // true for a non-empty list.
        return if (kind == 20) list.isEmpty() else !list.isEmpty()
    }

    fun invoke(th: Throwable) {
        when (kind) {
            // These kinds only print the trace and do not rethrow; kind 25 and any other caller
            // get the Logger2 message instead.
            0, 1, 2, 3, 5, 6, 10, 11, 12, 15, 16, 19, 24 -> {
                th.printStackTrace()
                return
            }
            else -> {
                Logger2.logError("Unable to process menu for search", th)
                return
            }
        }
    }

    fun flattenMenu(list: List<*>): List<*> {
        // Kinds other than 7, such as 9, return the input list itself, not a copy.
        if (kind != 7) {
            return list
        }
        val arrayList = ArrayList<Any?>()
        for (categoryGroup in list) {
            // Each element must be a CategoryGroupList; groups holding 2 and 3 items give one list
            // of 5 in group order.
            arrayList.addAll((categoryGroup as CategoryGroupList).items)
        }
        return arrayList
    }
}
