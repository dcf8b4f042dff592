/*
 * Groups many small one-argument actions behind a single Lambda class, chosen by the index given
 * at construction. invoke casts its argument to the type that index expects and calls the matching
 * extension function. The companion holds one shared instance per index, some under several names,
 * plus RxJava consumers that forward to those instances. The actions restore screen state from
 * intent extras, show dialogs, log analytics events, map order data for checkout and answer small
 * predicates. Passing an argument of the wrong type for an index throws ClassCastException.
 */
package app.login

import activation.ActivationFragment
import activation.ActivationView
import androidx.lifecycle.Lifecycle
import app.bill.presenter.BillContract
import app.bill.presenter.BillMainScreen as BillFlow
import app.bill.presenter.BillMainStateObserver
import app.fenrotec.FenroTecCustomFragment
import app.checkin.Analytics
import app.checkin.OrderUiUtils
import app.checkout.CurrencyFormat
import app.checkout2.CheckoutOrderItem
import app.dialog.DialogType
import app.feature.SharedLambda
import app.signup.SignUpEvents
import app.split.SplitModePickerDialog
import app.util.MiscUtils
import caldatec.FenroTecByPercentFragment
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse
import dialogs.DialogFactory
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda
import app.bill2.LineItemType as OrderItemType
import app.bill2.OrderTotalsInfo
import app.bill2.LineItem as OrderV4Item
import talvefen.TalveFenFragment
import talvefen.HiltFragmentContract as TalveFenView

class ScreenActions(val index: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Restores presenter state from the hosting activity's intent extras; when the fragment has no
     * activity, nothing is restored.
     */
    fun LoginView.initFragmentArgs() {
        val fragment = this as LoginFragment
        val activity = fragment.activity
        if (activity != null) {
            fragment.presenter.restoreState(activity.intent.extras)
        }
    }

    fun TalveFenView.showRecordDialog() {
        val fragment = this as TalveFenFragment
        // A generic dialog with neither title nor message, shown in the fragment's child fragment
        // manager.
        val dialog = DialogFactory.newDialog(DialogType.GENERIC, null, null)
        val childFragmentManager = fragment.childFragmentManager
        try {
            dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the dialog is skipped when it cannot be shown
        }
    }

    fun TalveFenView.restoreFragmentArgs() {
        val fragment = this as TalveFenFragment
        val activity = fragment.activity
        if (activity != null) {
            fragment.presenter.restoreState(activity.intent.extras)
        }
    }

    fun ActivationView.showActivationCodeDialog() {
        val fragment = this as ActivationFragment
        // An error dialog with no title whose message says the activation code is empty.
        val dialog = DialogFactory.newDialog(
            DialogType.ERROR,
            null,
            fragment.getString(R.string.dialog_activation_code_empty)
        )
        val childFragmentManager = fragment.childFragmentManager
        try {
            dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the dialog is skipped when it cannot be shown
        }
    }

    fun SignUpEvents.showSignUpDialog() {
        val activity = this as SignUpActivity
        activity.showDialogSafely(
            DialogFactory.newDialog(
                DialogType.GENERIC,
                null,
                null
            )
        )
    }

    /**
     * The account is activated and needs nothing more: the app starts again at the boot screen, as
     * after a login, which goes on home; the sign-up activity closes with RESULT_OK.
     */
    fun SignUpEvents.finishSignUp() {
        val activity = this as SignUpActivity
        activity.getNavigator().openBootScreen(null)
        // setResult is called before finish so that the starting screen receives RESULT_OK.
        activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
    }

    fun SignUpEvents.initSignUpFromIntent() {
        val activity = this as SignUpActivity
        // The activity is not null-checked here, unlike the fragment variants. Extras may be null
        // when the activity was started without any, and they are passed to restoreState as they
        // are.
        activity.presenter.restoreState(activity.intent.extras)
    }

    fun Throwable.logStackTrace() {
        this.printStackTrace()
    }

    fun Throwable.logThrowableMessage() {
        // A null message is logged as an empty string.
        Analytics.logReferralFailed(message.orEmpty())
    }

    fun Disposable.logReferralEntered() {
        // The receiver is a Disposable, so this runs on subscription and logs the entry before any
        // result arrives.
        Analytics.logEvent("Referral_Code_Entered")
    }

    fun ClaimReferalResponse.logReferralRedeemed() {
        Analytics.logEvent("Referral_Code_Redeemed")
    }

    fun List<OrderV4Item>.mapPaymentItems(): List<CheckoutOrderItem> {
        // Keeps only entries of type ITEM and turns each into a checkout row: name, joined
        // modifiers, item total, quantity and the source item. For example, three line items of
        // which one is not ITEM give two rows.
        return this
            .filter { it.type == OrderItemType.ITEM }
            .map {
                CheckoutOrderItem(
                    it.name,
                    if (it.modifiers.isNullOrEmpty()) null else it.modifiers?.joinToString(
                        transform = SharedLambda.PRICE_FORMATTER as (OrderV4Item) -> CharSequence
                    ),
                    OrderUiUtils.calculateItemTotal(it),
                    it.quantity,
                    it
                )
            }
    }

    /** What this checkout pays before the tip (the share, or the balance still owed): the tip is worked out on it. */
    fun OrderTotalsInfo.selectItemNames() = subtotal

    fun OrderV4.orderDescription() = id

    fun OrderV4.orderLabelOf(): String {
        // A null checkId becomes an empty string.
        return checkId ?: ""
    }

    fun BillContract.showSplitModePicker() {
        val activity = this as BillMainActivity
        // The picker opens only while the activity is at least RESUMED; otherwise the call is
        // dropped, not queued.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val dialog = SplitModePickerDialog()
            // The picker's choice is delivered to BillMainStateObserver with index 6.
            dialog.resultCallback = BillMainStateObserver(activity, 6)
            dialog.show(activity.supportFragmentManager, "SplitModePickerDialog")
        }
    }

    fun String.isNotBlankAlt(): Boolean {
        return !isBlank()
    }

    fun String.isNotBlankText(): Boolean {
        return !isBlank()
    }

    fun BillFlow.isNotCheckout(): Boolean {
        // True for every screen except CHECKOUT.
        return this != BillFlow.CHECKOUT
    }

    fun List<*>.hasMultipleItems(): Boolean {
        // True only for two or more elements; empty and single-element lists give false.
        return this.size > 1
    }

    /** Index 31: whether the bill has any line items (the negation of isEmpty). */
    fun List<*>.hasItems(): Boolean = !isEmpty()

    fun BillContract.showSplitByPercent() {
        val activity = this as BillMainActivity
        val fragment = FenroTecByPercentFragment()
        // Cancelling the percent split does nothing.
        fragment.onCancelCallback = { }
        fragment.show(activity.supportFragmentManager, "FenroTecByPercentFragment")
    }

    fun BillContract.showBillRemainingBalance() {
        val activity = this as BillMainActivity
        activity.showDialogSafely(
            DialogFactory.newDialog(
                DialogType.REMAINING_BALANCE,
                null,
                activity.getString(
                    R.string.bill_checkout_giftcard_remaining_balance_label,
                    MiscUtils.balanceField(CurrencyFormat.formatCurrencyCents(activity.resourceManager, 0.0))
                )
            )
        )
    }

    fun BillContract.showCustomSplit() {
        val activity = this as BillMainActivity
        FenroTecCustomFragment().show(activity.supportFragmentManager, "FenroTecCustomFragment")
    }

    fun Location.locationName() = name

    fun Location.locationLabelOf() = label

    fun Boolean.negateFlag(): Boolean {
        return !this
    }

    fun Boolean.negateFlagAlt(): Boolean {
        return !this
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when(index) {
        0 -> (p0 as LoginView).initFragmentArgs()

        1 -> (p0 as TalveFenView).showRecordDialog()

        2 -> (p0 as TalveFenView).restoreFragmentArgs()

        3 -> (p0 as ActivationView).showActivationCodeDialog()

        4 -> (p0 as SignUpEvents).showSignUpDialog()

        // Indexes 4 and 5 run the same action, as do 6 and 11, 7 and 20, 14 and 15, and 26 and 27.
        5 -> (p0 as SignUpEvents).showSignUpDialog()

        6 -> (p0 as SignUpEvents).initSignUpFromIntent()

        7 -> (p0 as Throwable).logStackTrace()

        8 -> (p0 as Disposable).logReferralEntered()

        9 -> (p0 as ClaimReferalResponse).logReferralRedeemed()

        10 -> (p0 as Throwable).logThrowableMessage()

        11 -> (p0 as SignUpEvents).initSignUpFromIntent()

        12 -> (p0 as List<OrderV4Item>).mapPaymentItems()

        13 -> (p0 as OrderTotalsInfo).selectItemNames()

        14 -> (p0 as String).isNotBlankText()

        15 -> (p0 as String).isNotBlankAlt()

        16 -> (p0 as BillFlow).isNotCheckout()

        17 -> (p0 as List<*>).hasMultipleItems()

        18 -> (p0 as BillContract).showBillRemainingBalance()

        19 -> (p0 as OrderV4).orderDescription()

        20 -> (p0 as Throwable).logStackTrace()

        21 -> (p0 as BillContract).showSplitModePicker()

        22 -> (p0 as BillContract).showSplitByPercent()

        23 -> (p0 as BillContract).showCustomSplit()

        24 -> (p0 as Location).locationName()

        // nothing to do for this order
        25 -> Unit

        26 -> (p0 as Boolean).negateFlag()

        27 -> (p0 as Boolean).negateFlagAlt()

        28 -> (p0 as Location).locationLabelOf()

        // Index 29 has no branch of its own and falls to else, which the orderLabel instance
        // relies on. Any unlisted index, such as 32, also lands there and expects an OrderV4.
        30 -> (p0 as SignUpEvents).finishSignUp()

        31 -> (p0 as List<*>).hasItems()

        else -> (p0 as OrderV4).orderLabelOf()
    }

    companion object {
        /**
         * The field names do not always match the action run: showCodeDialog (2) restores fragment
         * arguments, initSignUpActivity (4) shows the sign-up dialog, and navigateSignUpDialog
         * (11) restores sign-up state.
         */
        val initFragmentArgs: ScreenActions = ScreenActions(0)

        val showRecordDialog: ScreenActions = ScreenActions(1)

        val showCodeDialog: ScreenActions = ScreenActions(2)

        @JvmField
        val showActivationCodeDialog: ScreenActions = ScreenActions(3)

        val initSignUpActivity: ScreenActions = ScreenActions(4)

        val showSignUpDialog: ScreenActions = ScreenActions(5)

        val initSignUpFromIntent: ScreenActions = ScreenActions(6)

        val logStackTrace: ScreenActions = ScreenActions(7)

        val logReferralEntered: ScreenActions = ScreenActions(8)

        val logReferralRedeemed: ScreenActions = ScreenActions(9)

        val logThrowableMessage: ScreenActions = ScreenActions(10)

        val navigateSignUpDialog: ScreenActions = ScreenActions(11)

        val mapPaymentItems: ScreenActions = ScreenActions(12)

        val selectItemNames: ScreenActions = ScreenActions(13)

        val isNotBlankText: ScreenActions = ScreenActions(14)

        val isNotBlankAlt: ScreenActions = ScreenActions(15)

        val isNotCheckout: ScreenActions = ScreenActions(16)

        val hasMultipleItems: ScreenActions = ScreenActions(17)

        @JvmField
        val showBillRemainingBalance: ScreenActions = ScreenActions(18)

        val orderDescription: ScreenActions = ScreenActions(19)

        @JvmField
        val logErrorMessage: ScreenActions = ScreenActions(20)

        val showSplitModePicker: ScreenActions = ScreenActions(21)

        /** The bill's split button (billview.ClickHandler) opens the split-mode picker. */
        @JvmField
        val SPLIT_BILL: ScreenActions = showSplitModePicker

        val showSplitByPercent: ScreenActions = ScreenActions(22)

        val showCustomSplit: ScreenActions = ScreenActions(23)

        @JvmField
        val locationName: ScreenActions = ScreenActions(24)

        val noOpOrder: ScreenActions = ScreenActions(25)

        @JvmField
        val negateFlag: ScreenActions = ScreenActions(26)

        @JvmField
        val negateFlagAlt: ScreenActions = ScreenActions(27)

        @JvmField
        val locationLabel: ScreenActions = ScreenActions(28)

        val orderLabel: ScreenActions = ScreenActions(29)

        /** Sign-up is done once the account is activated (or its last step is saved). */
        val onActivated: ScreenActions = ScreenActions(30)

        /**
         * onDobCaptured is the same instance as onActivated, so both finish sign-up.
         */
        val onDobCaptured: ScreenActions = onActivated

        // The names the sign-up steps use for the shared instances above, as RxJava consumers.
        val onRefCodeSubscribe: io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { logReferralEntered(it) }

        val onRefCodeSuccess: io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { logReferralRedeemed(it) }

        val onRefCodeError: io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { logThrowableMessage(it) }

        /**
         * onFormError reuses index 5 and showEmptyCodeError reuses index 4; both show the generic
         * sign-up dialog.
         */
        val onFormError: ScreenActions = showSignUpDialog

        val onPendingPromptError: io.reactivex.functions.Consumer<Any?> = io.reactivex.functions.Consumer { logStackTrace(it) }

        @JvmField
        val showEmptyCodeError: ScreenActions = initSignUpActivity

        /** The bill checkout's names: whether the bill has line items, and the totals' item names. */
        @JvmField
        val NEGATE_MAPPER: ScreenActions = ScreenActions(31)

        /**
         * The index 13 instance, which returns the totals' subtotal.
         */
        @JvmField
        val ITEM_NAMES_MAPPER: ScreenActions = selectItemNames
    }
}

