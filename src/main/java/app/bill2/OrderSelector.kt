package app.bill2

import app.checkin.Analytics
import app.googlepay.GooglePayPaymentResult
import app.view.Optional
import caldatec.FenroTecByPercentFragment
import caldatec.FenroTecView
import app.fenrotec.FenroTecCustomFragment
import app.fenrotec.FenroTecView as FenroTecCustomView
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.ThreeDSStep
import com.dorvono.peppersdk.utils.OperationUtils.OperationError
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty

/** Shared lambda holder: each instance runs the branch chosen by [selector]. */
class OrderSelector : (Any?) -> Any? {

    /**
     * One shared instance per selector value 0 to 29; the constructor is private, so these are the
     * only instances.
     */
    companion object {
        val SELECTOR_0 = OrderSelector(0)
        val SELECTOR_1 = OrderSelector(1)
        val SELECTOR_2 = OrderSelector(2)
        val SELECTOR_3 = OrderSelector(3)
        val SELECTOR_4 = OrderSelector(4)
        val SELECTOR_5 = OrderSelector(5)
        val SELECTOR_6 = OrderSelector(6)
        val SELECTOR_7 = OrderSelector(7)
        val SELECTOR_8 = OrderSelector(8)
        val SELECTOR_9 = OrderSelector(9)
        val SELECTOR_10 = OrderSelector(10)
        val SELECTOR_11 = OrderSelector(11)
        val SELECTOR_12 = OrderSelector(12)
        val SELECTOR_13 = OrderSelector(13)
        val SELECTOR_14 = OrderSelector(14)
        val SELECTOR_15 = OrderSelector(15)
        val SELECTOR_16 = OrderSelector(16)
        val SELECTOR_17 = OrderSelector(17)
        val SELECTOR_18 = OrderSelector(18)
        val SELECTOR_19 = OrderSelector(19)
        val SELECTOR_20 = OrderSelector(20)
        val SELECTOR_21 = OrderSelector(21)
        val SELECTOR_22 = OrderSelector(22)
        val SELECTOR_23 = OrderSelector(23)
        val SELECTOR_24 = OrderSelector(24)
        val SELECTOR_25 = OrderSelector(25)
        val SELECTOR_26 = OrderSelector(26)
        val SELECTOR_27 = OrderSelector(27)
        val SELECTOR_28 = OrderSelector(28)
        val SELECTOR_29 = OrderSelector(29)

        // The names the split screens read them by.
        /** An Optional that holds a custom amount: true. */
        @JvmField val CUSTOM_AMOUNT_MAPPER = SELECTOR_19
        /** The order's guest count to start the split from: the splits to pay, else its users. */
        @JvmField val BILL_STATE_MAPPER = SELECTOR_20
        /** A guest count that could not be read is 1. */
        @JvmField val BILL_STATE_CHECK = SELECTOR_21
        @JvmField val CAN_DECREASE_GUESTS = SELECTOR_22
        @JvmField val CAN_DECREASE_SHARES = SELECTOR_23
        /** The order's balance still to pay. */
        @JvmField val BILL_MAPPER = SELECTOR_24
        /** Closes the split-by-shares sheet (its view) once the split is applied. */
        @JvmField val CLOSE_SPLIT_BY_SHARES = SELECTOR_25
        /** A failed split submission: nothing more to do, the sheet stays open. */
        @JvmField val SUBMIT_ERROR = SELECTOR_26
        /** A bill whose balance could not be read leaves 0.0 to split. */
        @JvmField val AMOUNT_MAPPER = SELECTOR_28
        /** A failed confirmation of the custom amount: the sheet stays open. */
        @JvmField val CONFIRM_ERROR = SELECTOR_26
        /** Closes the custom amount sheet (its view) once the amount is applied. */
        @JvmField val CLOSE_CUSTOM_SPLIT = SELECTOR_29
        /** The split-by-item screen's: the items not yet paid, */
        @JvmField val BILL_ITEMS_MAPPER = SELECTOR_14
        /** the sum of the items claimed, */
        @JvmField val CLAIMABLE_MAPPER = SELECTOR_15
        /** whether any item is claimed, */
        @JvmField val TOTALS_MAPPER = SELECTOR_16
        /** whether a claim is in progress (a count of at least one), */
        @JvmField val COUNT_MAPPER = SELECTOR_17
        /** and a failed claim, which leaves the screen as it is. */
        @JvmField val ON_CLAIM_ERROR = SELECTOR_18

        // The names the bill's view model reads them by.
        /** The refresh counter as a loading flag: true while at least one refresh runs. */
        @JvmField val LOADING_FLAG = SELECTOR_8
        /** A 404, or the order-closed operation error, ends the close-tab request without error. */
        @JvmField val ERROR_FILTER = SELECTOR_2
        /** Logs a successful close-tab payment with whether the order is still open. */
        @JvmField val PAYMENT_SUCCESS_HANDLER = SELECTOR_10
        /** Logs a failed close-tab payment with its message. */
        @JvmField val PAYMENT_EVENT_HANDLER = SELECTOR_11
        /** The payment result of a (result, receipt requested) pair. */
        @JvmField val PAYMENT_RESULT_MAPPER = SELECTOR_12
        /** The order's users who have not left, the bill's guest list. */
        @JvmField val ORDER_SUMMARY = SELECTOR_4
        /** The order's balance still to pay (else its total), the view-bill pay button's amount. */
        @JvmField val ORDER_ADJUSTMENTS = SELECTOR_3
        /** The total of the checkout totals (tip included, gift card taken off): the amount it pays. */
        @JvmField val READY_ACTION = SELECTOR_0
        /** The order's id, which the tab's checkout info is requested for. */
        @JvmField val ORDER_AMOUNT = SELECTOR_9
        /** The order's table, shown while paying at the table is offered. */
        @JvmField val tableOrder = SELECTOR_13
        /** The order's PIN, shown to invite others while paying at the table is off. */
        @JvmField val patDisabledOrder = SELECTOR_1
        /** The order's passphrase, shown to invite others while paying at the table is off. */
        @JvmField val patDisabledFallbackOrder = SELECTOR_5
    }

    /**
     * Selectors 8 and 17 pass any count of at least 1; every other selector needs at least 2.
     */
    internal fun isAboveThreshold(count: Int) =
        when (selector) {
            8    -> count > 0
            17   -> count > 0
            22   -> count > 1
            23   -> count > 1
            else -> count > 1
        }

    /**
     * Selector 3 falls back from balance to total, then 0.0; every other selector uses balance, or
     * 0.0 when balance or totals is missing.
     */
    internal fun getTotalAmount(v: OrderV4): Double =
        when (selector) {
            3    -> v.totals?.balance ?: v.totals?.total ?: 0.0
            24   -> v.totals?.balance ?: 0.0
            else -> v.totals?.balance ?: 0.0
        }

    /**
     * Selector 1 returns pin, 5 passphrase, 9 id and all others deliveryLocation; a missing pin,
     * passphrase or location becomes an empty string, never null.
     */
    internal fun getOrderField(v: OrderV4): String =
        when (selector) {
            1    -> v.pin ?: ""
            5    -> v.passphrase ?: ""
            9    -> v.id
            13   -> v.deliveryLocation ?: ""
            else -> v.deliveryLocation ?: ""
        }

    private val selector: Int

    private constructor(selector: Int) {
        this.selector = selector
    }

    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0    -> (p1 as OrderTotalsInfo).price
            1    -> getOrderField(p1 as OrderV4)
            // An error matching either check completes empty, so the stream finishes normally; any
            // other error is re-emitted unchanged.
            2    -> { val error = p1 as Throwable; if (error is RestError && error.statusCode == 0x194 || error is OperationError && error.errorCode == "E-ORD-0021") CompletableEmpty.INSTANCE else Completable.error(error) }
            3    -> getTotalAmount(p1 as OrderV4)
            // Drops users who have left; a missing user list gives an empty list rather than null.
            4    -> { val v = p1 as OrderV4; v.users?.filter { !(it as com.dorvono.peppersdk.model.order.OrderUser).hasLeft() } ?: emptyList<Any?>() }
            5    -> getOrderField(p1 as OrderV4)
            6    -> OrderInputPair(p1 as PaymentParams, null, null)
            // A null params entry throws NullPointerException here; the Google Pay result and the
            // 3DS step may be null.
            7    -> { val (params, googlePayResult, threeDSStep) = p1 as Triple<*, *, *>; OrderInputPair((params as PaymentParams?)!!, googlePayResult as GooglePayPaymentResult?, threeDSStep as ThreeDSStep?) }
            8    -> isAboveThreshold(p1 as Int)
            9    -> getOrderField(p1 as OrderV4)
            10   -> Analytics.logEvent("Pay_Close_Tab_Success", Pair("is_order_open", (p1 as PaymentResult).order.isOpen))
            11 -> invoke(p1 as Throwable)
            12   -> (p1 as Pair<*, *>).first as PaymentResult
            13   -> getOrderField(p1 as OrderV4)
            14   -> (p1 as List<SplittableOrderItem>).filter { !it.paid }
            // Sums from 0.0, so an empty list gives 0.0; prices 2.5 and 4.0 give 6.5.
            15   -> (p1 as List<SplittableOrderItem>).fold(0.0) { acc, item -> acc + item.price }
            16   -> !(p1 as List<*>).isEmpty()
            17   -> isAboveThreshold(p1 as Int)
            18 -> invoke(p1 as Throwable)
            19   -> (p1 as Optional<*>).value != null
            // Uses splitsToPay, else the user count, else 1, and never goes below 1; splitsToPay 0
            // gives 1, and no split totals with 3 users gives 3.
            20   -> { val v = p1 as OrderV4; Math.max(1, v.splitTotals?.splitsToPay ?: v.users?.size ?: 1) }
            21   -> 1
            22   -> isAboveThreshold(p1 as Int)
            23   -> isAboveThreshold(p1 as Int)
            24   -> getTotalAmount(p1 as OrderV4)
            25   -> ((p1 as FenroTecView) as FenroTecByPercentFragment).dismissAllowingStateLoss()
            26 -> invoke(p1 as Throwable)
            27   -> getTotalAmount(p1 as OrderV4)
            28   -> 0.0
            else -> ((p1 as FenroTecCustomView) as FenroTecCustomFragment).dismissAllowingStateLoss()
        }

    /**
     * Only selector 11 logs; for any other selector this does nothing.
     */
    private fun invoke(e: Throwable) {
        when (selector) {
            11     -> Analytics.logEvent("Pay_Close_Tab_Error", Pair("Error", e.message))
        }
    }
}
