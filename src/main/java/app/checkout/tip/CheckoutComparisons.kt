package app.checkout.tip

import app.settings.PayMode as BillRetrievalBy
import app.bill2.SplittableOrderItem
import app.checkout2.CheckoutOption
import app.checkout2.CheckoutTip
import app.view.Optional
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.order.OrderV4
import kotlin.jvm.internal.Lambda
import util.ListComparisons

// Each instance performs one comparison or combination, selected by its index.
class CheckoutComparisons(@JvmField val index: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Indexes 8 and 9 treat a blank second text as matching anything. Other indexes compare both
     * texts after trimming, so "a " matches " a".
     */
    fun matchText(text: String, other: String): Boolean =
        when (index) {
            8, 9 -> other.isBlank() || text == other
            else -> text.trim() == other.trim()
        }

    /**
     * Indexes 2, 16 and 27 defer to ListComparisons.sameElements. Other indexes use List equality,
     * which also requires the same order.
     */
    fun sameLists(list: List<*>, other: List<*>): Boolean =
        when (index) {
            2, 16, 27 -> ListComparisons.sameElements(list, other)
            else -> list == other
        }

    /**
     * Index 19 divides, so 30.0 over 4 gives 7.5; other indexes multiply, so 7.5 for 4 gives 30.0.
     * A zero count under index 19 gives Infinity or NaN rather than an exception.
     */
    fun splitAmount(amount: Double, count: Int): Double =
        when (index) {
            19 -> amount / count
            else -> amount * count
        }

    fun patSettings(patEnabled: Boolean, billRetrievalBy: BillRetrievalBy): Pair<Boolean, BillRetrievalBy> =
        when (index) {
            11 -> Pair(patEnabled, billRetrievalBy)
            else -> Pair(patEnabled, billRetrievalBy)
        }

    fun sameTipOption(tip: CheckoutTip?, other: CheckoutTip?): Boolean =
        when (index) {
            0 -> tip != null && other != null && other.scheme == tip.scheme && other.value == tip.value
            else -> tip != null && other != null && other.scheme == tip.scheme && other.value == tip.value
        }

    /**
     * Each argument is cast to the type its index expects, and a mismatch throws
     * ClassCastException. Optional arguments are unwrapped to a value that may be null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (index) {
            0, 1 -> sameTipOption(
                (p1 as Optional<*>).value as CheckoutTip?,
                (p2 as Optional<*>).value as CheckoutTip?
            )
            2 -> sameLists(p1 as List<*>, p2 as List<*>)
            3 -> Pair(p1 as List<*>, (p2 as Optional<*>).value)
            4 -> Pair(Optional((p1 as Optional<*>).value), p2 as Double)
            // Pairs every option with whether its id matches the selection. With no selection,
            // every flag is false.
            5 -> {
                val available = p1 as List<CheckoutOption>
                val selected = (p2 as Optional<*>).value as CheckoutOption?
                if (selected == null) {
                    available.map { Pair(it, false) }
                } else {
                    available.map { Pair(it, selected == it) }
                }
            }
            6 -> {
                val first = (p1 as Optional<*>).value
                val second = (p2 as Optional<*>).value
                // The first value wins when present, so the result is empty only if both are.
                Optional(first ?: second)
            }
            7 -> {
                val order = p1 as OrderV4
                val other = p2 as OrderV4
                // newest orders first; orders without a date keep their place
                if (order.date != null && other.date != null) {
                    // Comparing the second date against the first reverses natural order, so later
                    // dates sort earlier.
                    other.date!!.compareTo(order.date)
                } else {
                    0
                }
            }
            8, 9 -> matchText(p1 as String, p2 as String)
            10 -> Pair(p1 as String, p2 as String)
            11, 12 -> patSettings(p1 as Boolean, p2 as BillRetrievalBy)
            13 -> (p1 as SplittableOrderItem).matchesFields(p2 as SplittableOrderItem)
            14 -> Pair(p1 as Double, p2 as Boolean)
            15 -> Pair(p1 as List<*>, p2 as Boolean)
            16 -> sameLists(p1 as List<*>, p2 as List<*>)
            // Equal counts give false; only a strictly smaller first value passes.
            17 -> (p1 as Int) < (p2 as Int)
            // An absent amount always passes. Otherwise an amount equal to the total still counts
            // as within it.
            18 -> {
                val total = p1 as Double
                val amount = (p2 as Optional<*>).value as Double?
                amount == null || amount <= total
            }
            19, 20 -> splitAmount(p1 as Double, p2 as Int)
            // An entered amount overrides the split price whenever present.
            21 -> {
                val splitPrice = p1 as Double
                (p2 as Optional<*>).value as Double? ?: splitPrice
            }
            // Zero or a negative payment fails, and a payment of exactly the total passes.
            22 -> {
                val total = p1 as Double
                val payment = p2 as Double
                payment > 0.0 && payment <= total
            }
            23 -> Pair(p1 as Boolean, p2 as Boolean)
            24 -> Pair(p1 as Boolean, p2 as Int)
            25 -> Pair(p1 as Action, p2 as Boolean)
            // Keeps the current text when present, falling back to the action's label.
            26 -> {
                val current = (p1 as Optional<*>).value
                val action = p2 as Action
                Optional(current as String? ?: action.label)
            }
            27 -> sameLists(p1 as List<*>, p2 as List<*>)
            28 -> matchText(p1 as String, p2 as String)
            else -> sameLists(p1 as List<*>, p2 as List<*>)
        }

    /**
     * One shared instance per index, named after the branch it selects. An index outside 0..28
     * falls through to list equality.
     */
    companion object {
        @JvmField val SAME_TIP = CheckoutComparisons(0)
        @JvmField val SAME_SELECTED_TIP = CheckoutComparisons(1)
        @JvmField val SAME_ITEMS = CheckoutComparisons(2)
        @JvmField val AVAILABLE_WITH_SELECTION = CheckoutComparisons(3)
        @JvmField val SELECTION_WITH_TIP_AMOUNT = CheckoutComparisons(4)
        @JvmField val MARK_SELECTED = CheckoutComparisons(5)
        @JvmField val FIRST_PRESENT = CheckoutComparisons(6)
        @JvmField val NEWEST_ORDER_FIRST = CheckoutComparisons(7)
        @JvmField val CREDENTIALS_MATCH = CheckoutComparisons(8)
        @JvmField val TEXTS_MATCH = CheckoutComparisons(9)
        @JvmField val TABLE_WITH_CHECK = CheckoutComparisons(10)
        @JvmField val PAT_SETTINGS = CheckoutComparisons(11)
        @JvmField val PAT_SETTINGS_FOR_BILL = CheckoutComparisons(12)
        @JvmField val SAME_ORDER_ITEM = CheckoutComparisons(13)
        @JvmField val TOTAL_WITH_ITEMS = CheckoutComparisons(14)
        @JvmField val ITEMS_WITH_PROGRESS = CheckoutComparisons(15)
        @JvmField val SAME_SPLIT_ITEMS = CheckoutComparisons(16)
        @JvmField val CAN_ADD_COVER = CheckoutComparisons(17)
        @JvmField val WITHIN_TOTAL = CheckoutComparisons(18)
        @JvmField val PRICE_PER_COVER = CheckoutComparisons(19)
        @JvmField val TOTAL_FOR_COUNT = CheckoutComparisons(20)
        @JvmField val EFFECTIVE_SPLIT_PRICE = CheckoutComparisons(21)
        @JvmField val VALID_PAYMENT = CheckoutComparisons(22)
        @JvmField val EMPTY_WITH_CAN_ADD = CheckoutComparisons(23)
        @JvmField val STATE_WITH_STEP = CheckoutComparisons(24)
        @JvmField val ACTION_WITH_ORDER_FLAG = CheckoutComparisons(25)
        @JvmField val TEXT_OR_ACTION_LABEL = CheckoutComparisons(26)
        @JvmField val SAME_LIST = CheckoutComparisons(27)
        @JvmField val SAME_TRIMMED_TEXT = CheckoutComparisons(28)
        @JvmField val EQUAL_LISTS = CheckoutComparisons(29)
        // The same instances under the names the checkout presenter and screen use: options lists
        // compared by equality, the options paired with the selection, the tip selection compared
        // by scheme and value, the tip selection paired with the amount, and the awards marked
        // with the selected one.
        @JvmField val LIST_EQUALITY = EQUAL_LISTS
        @JvmField val AVAILABLE_PAIRING = AVAILABLE_WITH_SELECTION
        @JvmField val ORDER_EQUALITY = SAME_TIP
        @JvmField val ITEM_EQUALITY_A = SAME_SELECTED_TIP
        @JvmField val TIP_PAIRING = SELECTION_WITH_TIP_AMOUNT
        @JvmField val DEFAULT_SELECTION = MARK_SELECTED
        // The pay-at-table settings pairs, under the names the bill's view model combines them by.
        @JvmField val BILL_PAIR = PAT_SETTINGS
        @JvmField val PAT_PAIR = PAT_SETTINGS_FOR_BILL
        // The split-by-amount screen's check that the amount entered can be paid.
        @JvmField val STEP_PAIR = VALID_PAYMENT
        // The split-by-shares screen's names: the bill's price per guest, the price of the shares
        // taken, that price or the amount entered instead, whether one more share fits the guests,
        // and whether the amount entered is within the bill.
        @JvmField val SCALE_AMOUNT = PRICE_PER_COVER
        @JvmField val PAYMENT_RANGE_CHECK = TOTAL_FOR_COUNT
        @JvmField val EMPTY_CAN_ADD_PAIR = EFFECTIVE_SPLIT_PRICE
        @JvmField val SPLIT_PRICE_CHECK = CAN_ADD_COVER
        @JvmField val TOTAL_CHECK = WITHIN_TOTAL
        // The split-by-item screen's names: the claim total with whether it can be paid, the
        // items with whether a claim is in progress, and two claims holding the same items.
        @JvmField val ITEMS_WITH_TOTALS = TOTAL_WITH_ITEMS
        @JvmField val ITEMS_WITH_COUNT = ITEMS_WITH_PROGRESS
        @JvmField val SAME_CLAIMS = SAME_SPLIT_ITEMS
        // The view-bill screen's pair of flags: the bill is empty, and the user joined the tab.
        @JvmField val COMBINE_FN = EMPTY_WITH_CAN_ADD
        // The action details screen's names: the top-up text or else the action's label, and the
        // action paired with its flag.
        @JvmField val ORDER_SELECTION = TEXT_OR_ACTION_LABEL
        @JvmField val ORDER_ACTION_PAIR = ACTION_WITH_ORDER_FLAG
        // The secondary credential sign-up's check that the repeated credential matches.
        @JvmField val INSTANCE = CREDENTIALS_MATCH
    }
}
