/*
 * A single callable class whose integer case picks one of many small behaviours used as Rx
 * callbacks and screen actions. These include printing error stack traces, starting an award
 * view's animation, logging a stamp-screen analytics event, comparing or unwrapping pairs, reading
 * the award from a stamp-card response, and showing dialogs on the payment-method and preferences
 * screens. The single-argument invoke casts its argument to the type its case expects and
 * dispatches. Three typed helpers (invoke(Throwable), extractAward and showDialogOnView) switch on
 * the same caseIndex again. An instance must only receive the type its case casts to, or the cast
 * throws ClassCastException.
 */
package app.stamps

import app.binding.SetDefaultTipDialog
import app.checkout.CurrencyFormat
import app.dialog.DialogType
import app.dialog.MessageDialogFragment
import app.paymentmethod.PaymentClickListener
import app.paymentmethod.PaymentMethodFragment
import app.paymentmethod.TopUpView
import app.preferences.PreferencesFragment
import app.preferences.PreferencesView
import app.preferences.TipChangeListener
import app.util.MiscUtils
import award.AwardStampView
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.CausesResponse
import com.dorvono.peppersdk.model.referal.CreateReferalResponse
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import app.checkin.Analytics
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit

/**
 * Single-argument callbacks for the stamp, payment method and preferences screens;
 * [caseIndex] selects what each shared instance does.
 */
class StampActionFunction(@JvmField val caseIndex: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * There are thirty instances, one for each caseIndex from 0 to 29. The aliases below are the
     * same objects, not new ones, so reference comparisons between an alias and its original hold.
     */
    companion object {
        @JvmField val logFirstError = StampActionFunction(0)
        @JvmField val logSecondError = StampActionFunction(1)
        @JvmField val logThirdError = StampActionFunction(2)
        @JvmField val logFourthError = StampActionFunction(3)
        @JvmField val logFifthError = StampActionFunction(4)
        @JvmField val logSixthError = StampActionFunction(5)
        /**
         * Case 6 casts its argument to AwardStampView and calls startAnimationIfReady on it.
         */
        @JvmField val flushSession = StampActionFunction(6)
        @JvmField val logSeventhError = StampActionFunction(7)
        @JvmField val logEighthError = StampActionFunction(8)
        /**
         * Case 9 reaches the Throwable path like the logging cases, but invoke(Throwable) does not
         * list it, so the error is swallowed silently.
         */
        @JvmField val ignoreFirstError = StampActionFunction(9)
        @JvmField val trackStampScreenOpened = StampActionFunction(10)
        @JvmField val ignoreSecondError = StampActionFunction(11)
        @JvmField val sameAwardCheck = StampActionFunction(12)
        @JvmField val pairSecond = StampActionFunction(13)
        @JvmField val awardFromResponse = StampActionFunction(14)
        @JvmField val awardFromResponseAlt = StampActionFunction(15)
        @JvmField val showStampError = StampActionFunction(16)
        @JvmField val logEleventhError = StampActionFunction(17)
        /**
         * Case 18 only checks that its argument is a Long and returns false; case 19 uses it to
         * map its timer tick.
         */
        @JvmField val alwaysFalse = StampActionFunction(18)
        @JvmField val delayWhenNotReady = StampActionFunction(19)
        @JvmField val logTwelfthError = StampActionFunction(20)
        @JvmField val causesList = StampActionFunction(21)
        @JvmField val showPaymentMethodActionDialog = StampActionFunction(22)
        @JvmField val showPaymentMethodInfoDialog = StampActionFunction(23)
        @JvmField val showTopUpDialog = StampActionFunction(24)
        @JvmField val logThirteenthError = StampActionFunction(25)
        @JvmField val showTipAmountDialog = StampActionFunction(26)
        @JvmField val referralAward = StampActionFunction(27)
        @JvmField val logFourteenthError = StampActionFunction(28)
        /**
         * Case 29 has no branch of its own, so it falls to the else branch and is ignored silently
         * like cases 9 and 11.
         */
        @JvmField val ignoreThirdError = StampActionFunction(29)

        // The shared instances under the names their callers use.
        @JvmField val MODE_ERROR_HANDLER = logFirstError
        @JvmField val AWARD_MODE_ERROR_HANDLER = logSecondError
        @JvmField val RESULT_ERROR_HANDLER = logThirdError
        @JvmField val AWARD_MODE_HANDLER = trackStampScreenOpened
        @JvmField val RESULT_FILTER = sameAwardCheck
        @JvmField val RESULT_MAPPER = pairSecond
        @JvmField val REDEMPTION_MAPPER = awardFromResponseAlt
        /**
         * This alias shares case 28, so it prints stack traces.
         */
        @JvmField val logFifteenthError = logFourteenthError
        // The payment-method screen's secondary button asks first (its OK removes the card);
        // a timed-out top-up tells the user with the info dialog, whose button opens the history.
        @JvmField val showDialogK = showPaymentMethodActionDialog
        @JvmField val showDialogN = showPaymentMethodInfoDialog
    }

    /**
     * Only the twelve listed cases print the trace. Cases 9, 11 and 29, and any unlisted case,
     * drop the error without output.
     */
    fun invoke(throwable: Throwable) {
        when (caseIndex) {
            in intArrayOf(0, 1, 2, 3, 4, 5, 7, 8, 17, 20, 25, 28) -> throwable.printStackTrace()
            else -> {
                // the remaining cases ignore the error
            }
        }
    }

    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // Cases 9, 11 and 29 (via else) route through here as well but print nothing.
            0, 1, 2, 3, 4, 5, 7, 8, 9, 11, 17, 20, 25, 28 -> { invoke(receiver as Throwable); Unit }
            6 -> { (receiver as AwardStampView).startAnimationIfReady(); Unit }
            10 -> {
                // The pair is (awardId, screenName), yet the event sends the second element as
                // item_id. For example, Pair("a1", "s") logs item_id = s and award_id = a1. Both
                // elements must be non-null Strings, or the casts throw.
                val (awardId, screenName) = receiver as Pair<*, *>
                Analytics.logEvent("Physical_Stamp_Screen_Opened", "item_id" to (screenName as String), "award_id" to (awardId as String))
                Unit
            }
            // This is an identity check, not equals(). It returns true only when both elements are
            // the same object, including when both are null.
            12 -> { val (newCause, prevCause) = receiver as Pair<*, *>; (newCause as ClickListener?) === (prevCause as ClickListener?) }
            // This returns the pair's second element, which may be null.
            13 -> (receiver as Pair<*, *>).second as ClickListener?
            14 -> { val r = receiver as ApplyStampCardEffectResponse; extractAward(r) }
            // Cases 14 and 15 behave identically, because extractAward returns response.award in
            // both branches.
            15 -> { val r = receiver as ApplyStampCardEffectResponse; extractAward(r) }
            16 -> {
                // The receiver must actually be a PhysicalStampAwardDialog. The error overlay
                // stays for 2500 ms.
                val dialog = (receiver as ViewState) as PhysicalStampAwardDialog
                dialog.showStampOverlay(dialog.getString(R.string.physical_stamp_dialog_error), 2500L, true)
                Unit
            }
            18 -> { receiver as Long; false }
            // This returns an Observable<Boolean>. A true input emits true at once. A false input
            // emits a single false after 200 ms on the computation scheduler.
            19 -> {
                val hasPending = receiver as Boolean
                if (hasPending) Observable.just(true)
                else Observable.timer(200L, TimeUnit.MILLISECONDS, Schedulers.computation()).map { alwaysFalse(it) }
            }
            // A null data field becomes an empty list, so downstream code never receives null
            // here.
            21 -> { val r = receiver as CausesResponse; r.data ?: emptyList<Any>() }
            // Cases 22 to 24 share showDialogOnView, which branches on caseIndex again to pick the
            // dialog.
            22 -> { showDialogOnView(receiver as TopUpView); Unit }
            23 -> { showDialogOnView(receiver as TopUpView); Unit }
            24 -> { showDialogOnView(receiver as TopUpView); Unit }
            26 -> {
                val fragment = (receiver as PreferencesView) as PreferencesFragment
                val dialog = SetDefaultTipDialog()
                // The tip listener is bound to the fragment so the selection reaches it. The
                // dialog is shown through the child fragment manager under the tag
                // "TipAmountDialog".
                dialog.onTipSelected = TipChangeListener(fragment, 2)
                dialog.show(fragment.childFragmentManager, "TipAmountDialog")
                Unit
            }
            27 -> { val r = receiver as CreateReferalResponse; r.data }
            else -> { invoke(receiver as Throwable); Unit }
        }
    }

    /**
     * Both branches return response.award, so the result does not depend on caseIndex.
     */
    fun extractAward(response: ApplyStampCardEffectResponse): Award = when (caseIndex) {
        14 -> response.award
        else -> response.award
    }

    /**
     * The view must be a PaymentMethodFragment. Case 22 asks for confirmation, case 23 shows the
     * info dialog, and every other case shows the top-up prompt.
     */
    fun showDialogOnView(view: TopUpView) {
        when (caseIndex) {
            22 -> {
                val dialog = MessageDialogFragment.newDialog(DialogType.PAYMENT_METHOD_ACTION, null, null)
                dialog.buttonOneListener = PaymentClickListener(view as PaymentMethodFragment, 2)
                // FragmentManager throws IllegalStateException when a dialog is shown after the
                // fragment's state has been saved.
                try {
                    dialog.show((view as PaymentMethodFragment).childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is skipped when it can't be shown
                }
            }
            // Unlike case 22, this case relies on the activity's showDialogSafely rather than a
            // local try/catch. Button two is wired to PaymentClickListener case 6.
            23 -> {
                val dialog = MessageDialogFragment.newDialog(DialogType.PAYMENT_METHOD_INFO, null, null)
                dialog.buttonTwoListener = PaymentClickListener(view as PaymentMethodFragment, 6)
                ((view as PaymentMethodFragment).requireActivity() as app.base.BaseActivity<*>).showDialogSafely(dialog)
            }
            else -> {
                // The payments config value is formatted as a whole currency amount. That amount,
                // wrapped by MiscUtils.amountField, becomes the argument to the top-up dialog's
                // message text.
                val amount = CurrencyFormat.formatCurrencyWhole(
                    (view as PaymentMethodFragment).resources,
                    (view as PaymentMethodFragment).configRepository.getPaymentsConfigValue().toDouble()
                )
                val dialog = MessageDialogFragment.newDialog(
                    DialogType.TOP_UP_NOW,
                    null,
                    (view as PaymentMethodFragment).resourceHelper.getString(
                        R.string.dialog_top_up_now_text, MiscUtils.amountField(amount)
                    )
                )
                // Button two triggers PaymentClickListener case 5 on the same fragment.
                dialog.buttonTwoListener = PaymentClickListener(view as PaymentMethodFragment, 5)
                ((view as PaymentMethodFragment).requireActivity() as app.base.BaseActivity<*>).showDialogSafely(dialog)
            }
        }
    }
}
