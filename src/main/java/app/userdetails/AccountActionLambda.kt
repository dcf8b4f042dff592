/*
 * Bundles thirty small single-argument callbacks into one function type, where the constructor's
 * kind picks the branch that runs. The companion keeps one shared instance per kind from 0 to 29
 * and gives several of them the names their callers use. invoke(Any?) casts its argument to the
 * type that kind expects. It then either returns a value (a location id, a predicate result, a
 * Completable or mapped order rows) or runs a side effect and returns Unit. Dialog, refresh and
 * error kinds go to helper methods that branch on kind a second time, so a kind's meaning must
 * match in both switches.
 */
package app.userdetails

import app.basket.PreorderFragment
import app.checkin.Analytics
import app.checkin.Logger
import app.checkout.preorder.PreOrderCheckoutNewFragment
import bindings.VouchersBinding as FragmentVouchersBinding
import dialogs.DialogFactory
import app.dialog.DialogType
import app.mapping.ItemMappers
import app.order.BasketEvent
import app.order.BasketValidationResult
import app.order.OrderItemHelper
import app.order.OrderItemPrices
import app.order4.ActiveOrderFragment
import app.order4.OrderFragmentContract
import app.order5.SummarisedOrderItem
import app.view.Optional as ValueWrapper
import app.vouchers.VouchersClickListener
import app.vouchers.VouchersFragment
import app.vouchers.VouchersView
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Completable

/**
 * Shared implementation of several small callbacks; [kind] selects which one runs.
 */
internal class AccountActionLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * The argument's runtime type must match what this kind expects; otherwise the cast in that
     * branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> showUserDialog(p1 as UserDetailsView)
            // Casting to Throwable makes Kotlin choose the more specific invoke(Throwable)
            // overload instead of recursing into this method.
            1 -> invoke(p1 as Throwable)
            2 -> showUserDialog(p1 as UserDetailsView)
            3 -> showVouchersDialog(p1 as VouchersView)
            4 -> Analytics.logEvent("Voucher_Code_Redeem_Success")
            5 -> invoke(p1 as Throwable)
            6 -> showVouchersDialog(p1 as VouchersView)
            7 -> invoke(p1 as Throwable)
            8 -> return (p1 as OrderV4).locationId
            // All six kinds do the same thing: each refreshes the active order fragment.
            9, 10, 11, 12, 13, 14 -> refreshOrder(p1 as OrderFragmentContract)
            15 -> return mapOrderItems(p1 as OrderV4)
            16, 17, 18 -> invoke(p1 as Throwable)
            // True only when the wrapper holds a non-null value.
            19 -> return (p1 as ValueWrapper<*>).value != null
            20 -> return !(p1 as BasketEvent).handled
            21 -> (p1 as PreorderFragment<*, *, *>).showDialog(DialogFactory.create(DialogType.PREORDER_NOTICE, null, null))
            22 -> return emptyList<Any>()
            23 -> invoke(p1 as Throwable)
            24 -> {
                val result = p1 as BasketValidationResult
                // Only these three results give true; any other BasketValidationResult gives
                // false.
                return result == BasketValidationResult.RESULT_NO_CHANGES ||
                    result == BasketValidationResult.RESULT_CHANGED ||
                    result == BasketValidationResult.RESULT_ERROR
            }
            25 -> {
                val result = p1 as BasketValidationResult
                // Only RESULT_NO_CHANGES completes. RESULT_CHANGED, for example, becomes an error
                // whose message names the state, which ends the Completable chain with a failure.
                return if (result == BasketValidationResult.RESULT_NO_CHANGES) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Either basket changed or another error happened; State $result"))
                }
            }
            26 -> invoke(p1 as Throwable)
            27 -> (p1 as PreOrderCheckoutNewFragment).pickerState.update(null)
            28 -> return mapOrderItems(p1 as OrderV4)
            else -> invoke(p1 as Throwable)
        }
        // Only side-effect branches reach this line; branches that produce a value have already
        // returned.
        return Unit
    }

    /**
     * Null items count as an empty list, so an order without items maps to an empty list. Kind 15
     * builds SummarisedOrderItem rows with id, quantity, name, modifiers text and total price.
     * Kind 28 falls to the else branch and uses ItemMappers.
     */
    fun mapOrderItems(order: OrderV4): List<Any?> =
        when (kind) {
            15 -> OrderItemHelper.flattenItems(order.items ?: emptyList()).map { item: OrderV4Item ->
                SummarisedOrderItem(
                    item.id,
                    item.quantity,
                    item.productName,
                    OrderItemHelper.modifiersText(item),
                    OrderItemPrices.totalPrice(item),
                )
            }
            else -> OrderItemHelper.flattenItems(order.items ?: emptyList()).map { item: OrderV4Item ->
                ItemMappers.fromOrderItem(item)
            }
        }

    /**
     * Kind 0 offers the delete-account dialog and kind 2 shows an update-success message; a view
     * that is not a UserDetailsFragment makes the cast throw.
     */
    fun showUserDialog(view: UserDetailsView) {
        val fragment = view as UserDetailsFragment
        when (kind) {
            0 -> {
                val dialog = DialogFactory.create(DialogType.DELETE_ACCOUNT, null, null)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state is already saved; the dialog is skipped
                }
            }
            else -> {
                val dialog = DialogFactory.create(
                    DialogType.SUCCESS,
                    null,
                    fragment.getString(R.string.dialog_user_update_success_text),
                )
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state is already saved; the dialog is skipped
                }
            }
        }
    }

    /**
     * Kind 3 reports an empty activation code. Kind 6 clears the code input before showing the
     * redeemed dialog, whose clicks go to a kind-1 VouchersClickListener on the same fragment.
     */
    fun showVouchersDialog(view: VouchersView) {
        val fragment = view as VouchersFragment
        when (kind) {
            3 -> {
                val dialog = DialogFactory.create(
                    DialogType.ERROR,
                    null,
                    fragment.safeContext().getString(R.string.dialog_activation_code_empty),
                )
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state is already saved; the dialog is skipped
                }
            }
            else -> {
                (fragment.binding as FragmentVouchersBinding).codeInput.setText(null)
                val dialog = DialogFactory.create(DialogType.VOUCHER_REDEEMED, null, null)
                dialog.clickListener = VouchersClickListener(fragment, 1)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state is already saved; the dialog is skipped
                }
            }
        }
    }

    /**
     * Used by kinds 9 to 14; the cast fails for any OrderFragmentContract that is not an
     * ActiveOrderFragment.
     */
    fun refreshOrder(view: OrderFragmentContract) {
        (view as ActiveOrderFragment).refresh()
    }

    /**
     * Kinds 1, 17 and 18 log a fixed message together with the error. Kind 5 sends an analytics
     * event carrying the error message. Kind 23 does nothing, and every other kind prints the
     * stack trace.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            1 -> Logger.error("Failed to delete user account", e)
            5 -> Analytics.logEvent("Voucher_Code_Redeem_Error", "Error" to e.message)
            7 -> e.printStackTrace()
            16 -> e.printStackTrace()
            17 -> Logger.error("Failed to BOGOF show recommendation", e)
            18 -> Logger.error("PrepTimeCheck failed", e)
            23 -> {}
            26 -> e.printStackTrace()
            else -> e.printStackTrace()
        }
    }

    /**
     * Each instance holds no state apart from kind, so callers share these instances rather than
     * creating new ones.
     */
    companion object {
        @JvmField val action0 = AccountActionLambda(0)
        @JvmField val action1 = AccountActionLambda(1)
        @JvmField val action2 = AccountActionLambda(2)
        @JvmField val action3 = AccountActionLambda(3)
        @JvmField val action4 = AccountActionLambda(4)
        @JvmField val action5 = AccountActionLambda(5)
        @JvmField val action6 = AccountActionLambda(6)
        @JvmField val action7 = AccountActionLambda(7)
        @JvmField val action8 = AccountActionLambda(8)
        @JvmField val action9 = AccountActionLambda(9)
        @JvmField val action10 = AccountActionLambda(10)
        @JvmField val action11 = AccountActionLambda(11)
        @JvmField val action12 = AccountActionLambda(12)
        @JvmField val action13 = AccountActionLambda(13)
        @JvmField val action14 = AccountActionLambda(14)
        @JvmField val action15 = AccountActionLambda(15)
        @JvmField val action16 = AccountActionLambda(16)
        @JvmField val action17 = AccountActionLambda(17)
        @JvmField val action18 = AccountActionLambda(18)
        @JvmField val action19 = AccountActionLambda(19)
        @JvmField val action20 = AccountActionLambda(20)
        @JvmField val action21 = AccountActionLambda(21)
        @JvmField val action22 = AccountActionLambda(22)
        @JvmField val action23 = AccountActionLambda(23)
        @JvmField val action24 = AccountActionLambda(24)
        @JvmField val action25 = AccountActionLambda(25)
        @JvmField val action26 = AccountActionLambda(26)
        @JvmField val action27 = AccountActionLambda(27)
        @JvmField val action28 = AccountActionLambda(28)
        @JvmField val action29 = AccountActionLambda(29)

        // The shared instances under the names their callers use.
        @JvmField val showDefaultDialog = action0
        @JvmField val logDeleteAccountFailure = action1
        @JvmField val showActivationCodeError = action3
        /**
         * Ignores its argument and records the redeem-success analytics event.
         */
        @JvmField val logSuccess = action4
        @JvmField val logVoucherRedeemError = action5
        /**
         * Kind 6 clears the code input and shows the voucher-redeemed dialog.
         */
        @JvmField val vouchersLoaded = action6
        @JvmField val orderStateMapper = action15
        /**
         * These six aliases act identically, whatever event their names mention.
         */
        @JvmField val preorderMissing = action9
        @JvmField val preorderRemoved = action10
        @JvmField val preorderChanged = action11
        @JvmField val tableOrderMissing = action12
        @JvmField val tableOrderRemoved = action13
        @JvmField val tableOrderChanged = action14
        @JvmField val orderKeySelector = action8
        /**
         * Expects a Throwable and prints its stack trace.
         */
        @JvmField val printErrorStack = action16
        // The pre-order checkout's rows of its order's lines, and the empty list its awards fall
        // back to on an error.
        @JvmField val logPrepTimeError: (Any?) -> Any? = { order ->
            app.preorder.productdetails.ActionLambda.ORDER_ITEMS_TO_CHECKOUT_ITEMS.invoke((order as OrderV4).items ?: emptyList<Any>())
        }
        /**
         * Ignores its argument and returns an empty list.
         */
        @JvmField val closeLoyaltySheet = action22
        /**
         * Prints the stack trace of the Throwable it receives.
         */
        @JvmField val onError = action26
    }
}
