/*
 * Packs many small callbacks into one Function1 type: the constructor's case picks the behavior,
 * and invoke casts its single argument to whatever that case needs. Cases 0–11 and 15 serve
 * reactive streams. They swallow or print errors, filter SplitEntry lists by type, test lists for
 * emptiness, map an entry to money and log analytics events. Cases 12–14 act on the home screen,
 * 16–21 on the about screen and 22–28 on the account screen. Each screen case casts the screen
 * interface to its concrete class to reach navigators and fragment managers. An argument of the
 * wrong type throws ClassCastException.
 */
package app.fenrotec

import android.content.Intent
import android.net.Uri
import app.account.AccountClickListener
import app.account.AccountContract
import app.account.AccountDialogClickListener
import app.account.AccountFragment
import app.bill2.SplitEntry
import app.bill2.SplitEntryType
import app.checkin.Analytics
import checkin.MarkdownType as AssetType
import app.debug.DebugPasswordDialog as DebugConfirmationDialog
import dialogs.DialogFactory
import app.dialog.DialogType
import app.zalderix.ZaldeRixDialog
import app.debug.DebugPasswordDialog
import app.money.toFenroTecMoney
import app.preferences.PreferencesFragment
import home.HomeView as HomeScreen
import app.userdetails.UserDetailsFragment
import app.util.MiscUtils
import about.AboutFragment
import about.AboutFragmentLambda
import about.AboutScreen
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.main.MainActivity
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse
import history.HistoryFragment
import io.reactivex.disposables.Disposable
import navigation.AppNavigator

/**
 * The case is fixed at construction, so one instance can be shared and invoked any number of
 * times.
 */
class UiActionHandler(private val case: Int) : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    return when (case) {
      0 -> {
        // Case 0 drops the error and returns Unit.
        p1 as Throwable
        Unit
      }
      1 -> {
        // Unchecked cast: element types are only checked when filter reads each type.
        p1 as List<SplitEntry>
        p1.filter { it.type == SplitEntryType.ADJUSTMENT }
      }
      2 -> {
        // Cases 2–5 behave the same, returning true for an empty list; separate instances let the
        // companion give each a name.
        p1 as List<*>
        p1.isEmpty()
      }
      3 -> {
        p1 as List<*>
        p1.isEmpty()
      }
      4 -> {
        p1 as List<*>
        p1.isEmpty()
      }
      5 -> {
        p1 as List<*>
        p1.isEmpty()
      }
      6 -> {
        p1 as List<SplitEntry>
        p1.filter { it.type == SplitEntryType.ITEM }
      }
      7 -> {
        p1 as List<SplitEntry>
        p1.filter { it.type == SplitEntryType.PAYMENT_RECORD }
      }
      8 -> {
        p1 as SplitEntry
        // Builds the money value from the entry's value and label.
        toFenroTecMoney(p1.value, p1.label)
      }
      9 -> {
        p1 as Disposable
        // The Disposable itself is unused; only the event is logged.
        Analytics.logEvent("Referral_Code_Entered")
        Unit
      }
      10 -> {
        p1 as ClaimReferalResponse
        Analytics.logEvent("Referral_Code_Redeemed")
        Unit
      }
      11 -> {
        p1 as Throwable
        // The failure message may be null and is passed on as is.
        Analytics.logReferralFailed(p1.message)
        Unit
      }
      12 -> {
        // Only works when the home screen is a MainActivity; any other implementation throws
        // ClassCastException.
        val activity = (p1 as HomeScreen) as MainActivity
        val dialog = DialogFactory.newInstance(DialogType.MAIN_NOTICE, null, null)
        val supportFragmentManager = activity.supportFragmentManager
        // show throws IllegalStateException once the fragment manager has saved state; the dialog
        // is then simply not shown.
        try {
          dialog.show(supportFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
          // Ignored when the fragment state is already saved.
        }
        Unit
      }
      13 -> {
        val navigator = ((p1 as HomeScreen) as MainActivity).navigator
        navigator.fragmentNavigator.showDialog(DebugPasswordDialog())
        Unit
      }
      14 -> {
        val navigator = ((p1 as HomeScreen) as MainActivity).navigator
        val dialog = ZaldeRixDialog()
        val fragmentNavigator = navigator.fragmentNavigator
        // The dialog's own tag is used, unlike the fixed "dialog" tag of cases 12 and 26–28.
        dialog.show(fragmentNavigator.fragmentManager, dialog.dialogTag())
        Unit
      }
      15 -> {
        p1 as Throwable
        p1.printStackTrace()
        Unit
      }
      16 -> {
        val fragment = (p1 as AboutScreen) as AboutFragment
        val childFragmentManager = fragment.childFragmentManager
        // AboutFragmentLambda case 1 runs on confirm; there is no cancel handler.
        val onConfirm = AboutFragmentLambda(fragment, 1)
        val dialog = DebugConfirmationDialog()
        // A non-cancelable dialog cannot be dismissed by back or an outside tap.
        dialog.isCancelable = false
        dialog.confirmHandler = onConfirm
        dialog.cancelHandler = null
        dialog.show(childFragmentManager, "DebugConfirmationDialog")
        Unit
      }
      17 -> {
        val fragment = (p1 as AboutScreen) as AboutFragment
        val navigator = fragment.navigator
        val email = fragment.configDataManager.context.getString(R.string.feedback_email)
        // SENDTO with a mailto: URI limits matches to email apps; the chooser lets the user pick
        // one.
        val intent = Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", email, null))
        val context = navigator.context
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_email_chooser)))
        Unit
      }
      18 -> {
        val navigator = ((p1 as AboutScreen) as AboutFragment).navigator
        // Cases 18 and 21 differ only in the markdown asset they load.
        val markdownFragment = MiscUtils.newMarkdownFragment<app.base.BaseFragment<*, *, *>>(AssetType.ASSET_FAQ)
        navigator.fragmentNavigator.addFragment(markdownFragment, true)
        Unit
      }
      19 -> {
        // Opens a fixed website address through the navigator.
        AppNavigator.openUrl(((p1 as AboutScreen) as AboutFragment).navigator, "https://www.orderapp.example")
        Unit
      }
      20 -> {
        ((p1 as AboutScreen) as AboutFragment).navigator.openAssetPrivacy()
        Unit
      }
      21 -> {
        val navigator = ((p1 as AboutScreen) as AboutFragment).navigator
        val markdownFragment = MiscUtils.newMarkdownFragment<app.base.BaseFragment<*, *, *>>(AssetType.ASSET_TERMS)
        navigator.fragmentNavigator.addFragment(markdownFragment, true)
        Unit
      }
      22 -> {
        ((p1 as AccountContract) as AccountFragment).navigator.fragmentNavigator.addFragment(UserDetailsFragment(), true)
        Unit
      }
      23 -> {
        ((p1 as AccountContract) as AccountFragment).navigator.fragmentNavigator.addFragment(HistoryFragment(), true)
        Unit
      }
      24 -> {
        ((p1 as AccountContract) as AccountFragment).navigator.fragmentNavigator.addFragment(PreferencesFragment(), true)
        Unit
      }
      25 -> {
        // Hands the account screen's navigator to the add-payment-method flow.
        AppNavigator.addPaymentMethod(((p1 as AccountContract) as AccountFragment).navigator)
        Unit
      }
      26 -> {
        val fragment = (p1 as AccountContract) as AccountFragment
        val dialog = DialogFactory.newInstance(DialogType.ACCOUNT_CONFIRMATION, null, null)
        // Positive and negative map to listener cases 1 and 2; case 28 instead pairs listener case
        // 0 with AccountDialogClickListener(0).
        dialog.positiveAction = AccountClickListener(fragment, 1)
        dialog.negativeAction = AccountClickListener(fragment, 2)
        val childFragmentManager = fragment.childFragmentManager
        try {
          dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
          // Ignored when the fragment state is already saved.
        }
        Unit
      }
      27 -> {
        val fragment = (p1 as AccountContract) as AccountFragment
        // Shows a notice only; no actions are wired.
        val dialog = DialogFactory.newInstance(DialogType.ACCOUNT_NOTICE, null, null)
        val childFragmentManager = fragment.childFragmentManager
        try {
          dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
          // Ignored when the fragment state is already saved.
        }
        Unit
      }
      28 -> {
        val fragment = (p1 as AccountContract) as AccountFragment
        val dialog = DialogFactory.newInstance(DialogType.ACCOUNT_OPTION_CONFIRMATION, null, null)
        // Unlike case 26, the negative action does not capture the fragment.
        dialog.positiveAction = AccountClickListener(fragment, 0)
        dialog.negativeAction = AccountDialogClickListener(0)
        val childFragmentManager = fragment.childFragmentManager
        try {
          dialog.show(childFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
          // Ignored when the fragment state is already saved.
        }
        Unit
      }
      else -> {
        // Any case not listed, including 29, prints the error's stack trace just like case 15.
        p1 as Throwable
        p1.printStackTrace()
        Unit
      }
    }
  }

  companion object {
    val NO_OP_ERROR = UiActionHandler(0)

    @JvmField
    val ADJUSTMENT_FILTER = UiActionHandler(1)

    val EMPTY_CHECK_A = UiActionHandler(2)

    val EMPTY_CHECK_B = UiActionHandler(3)

    val EMPTY_CHECK_C = UiActionHandler(4)

    val EMPTY_CHECK_D = UiActionHandler(5)

    // The view-bill screen's names for the empty checks of its four lists.
    @JvmField val PAYMENT_EMPTY_CHECK = EMPTY_CHECK_A

    @JvmField val SPLIT_EMPTY_CHECK = EMPTY_CHECK_B

    @JvmField val TAX_EMPTY_CHECK = EMPTY_CHECK_C

    @JvmField val DISCOUNT_EMPTY_CHECK = EMPTY_CHECK_D

    @JvmField
    val ITEM_FILTER = UiActionHandler(6)

    @JvmField
    val PAYMENT_RECORD_FILTER = UiActionHandler(7)

    /**
     * Maps one SplitEntry to money, for use on each entry of a list.
     */
    val TOTAL_MAPPER = UiActionHandler(8)

    val REFERRAL_ENTERED_LOG = UiActionHandler(9)

    val REFERRAL_REDEEMED_LOG = UiActionHandler(10)

    val ERROR_LOG = UiActionHandler(11)

    val SPLIT_DIALOG_SHOW = UiActionHandler(12)

    /** The same case: the home screen's notice once a referral code is claimed. */
    val REFERRAL_CLAIMED = SPLIT_DIALOG_SHOW

    val DEBUG_EVENT_SHOW = UiActionHandler(13)

    val PAYMENT_DIALOG_SHOW = UiActionHandler(14)

    val PRINT_ERROR = UiActionHandler(15)

    /** The same case: a stream error is logged by printing its stack trace. */
    @JvmField
    val LOG_ERROR = PRINT_ERROR

    val DEBUG_CONFIRMATION_SHOW = UiActionHandler(16)

    val FEEDBACK_EMAIL_SEND = UiActionHandler(17)

    val FAQ_OPEN = UiActionHandler(18)

    val WEBSITE_OPEN = UiActionHandler(19)

    val ASSET_ACTION = UiActionHandler(20)

    val TERMS_OPEN = UiActionHandler(21)

    @JvmField
    val ACTIVITY_DIALOG_SHOW = UiActionHandler(22)

    @JvmField
    val DETAIL_OPEN = UiActionHandler(23)

    @JvmField
    val HELP_OPEN = UiActionHandler(24)

    @JvmField
    val SUPPORT_OPEN = UiActionHandler(25)

    val CHILD_DIALOG_SHOW = UiActionHandler(26)

    /** The same case: the account screen's take-photo / choose-photo dialog (AccountClickListener cases 1 and 2). */
    @JvmField
    val SHOW_AVATAR_OPTIONS = CHILD_DIALOG_SHOW

    val CONFIRM_DIALOG_SHOW = UiActionHandler(27)

    @JvmField
    val OPTIONS_DIALOG_SHOW = UiActionHandler(28)

    /**
     * Case 29 has no branch of its own and runs the else branch.
     */
    val DEFAULT_ERROR_PRINT = UiActionHandler(29)
  }
}
