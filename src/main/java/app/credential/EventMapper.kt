/*
 * Groups many small callbacks in one class, with the behaviour chosen by an integer mode fixed at
 * construction. The companion object holds one instance per mode from 0 to 29, plus aliases that
 * point at those instances. The generic invoke dispatches on mode. Some modes cast the argument
 * and map it to a value, often wrapped in Optional. Others show dialogs or sheets or navigate,
 * returning Unit, and error modes go to the Throwable overload. Each mode expects a specific
 * argument type, and a wrong type fails with ClassCastException at the cast.
 */
package app.credential

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import anchor.AnchorDialogAction
import app.anchor.AnchorFragment
import anchor.AnchorView
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.ActionType
import com.dorvono.peppersdk.model.locations.Address
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.PaymentsSettings
import com.dorvono.peppersdk.model.settings.TenantSettings
import app.view.Optional
import details.DetailsFragment
import details.DetailsView
import app.dialog.DialogType
import factory.DialogFactory
import info.InfoSheet
import info.InfoSheetView
import items.ItemType
import kotlin.jvm.internal.Lambda
import navigation.AppNavigator
import pricing.CreatorHelper
import tracking.Tracker
import util.Logger

/**
 * mode is read on every call and never changes, so two instances with the same mode behave alike
 * and the shared companion instances can be reused.
 */
class EventMapper(@JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Used by modes 11 and 14: mode 11 accepts purchase or order-completed actions, and every
     * other mode, in practice 14, accepts top-up or purchase actions, so a purchase counts in
     * both.
     */
    fun isMonetaryAction(action: Action): Boolean {
        val purchase = ActionType.TYPE_PURCHASE
        return when (mode) {
            11 -> action.type == purchase || action.type == ActionType.TYPE_ORDER_COMPLETED

            else -> {
                val type = action.type
                type == ActionType.TYPE_TOPUP || type == purchase
            }
        }
    }

    /**
     * Handles modes 16 to 21 and casts the view to AnchorFragment in every branch, so it needs
     * that concrete fragment; mode 21 and any unlisted mode fall to the info sheet branch.
     */
    fun applyToView(view: AnchorView) {
        when (mode) {
            16 -> {
                val fragment = view as AnchorFragment
                val messageDialog = DialogFactory.create(DialogType.ANCHOR_NOTICE, null, null)
                // The AnchorDialogAction code picks which fragment action runs; codes 0 to 4 are
                // spread across the three dialogs in this method.
                messageDialog.onCancel = AnchorDialogAction(fragment, 4)
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                try {
                    // DialogFragment.show commits a transaction, which throws
                    // IllegalStateException once the fragment manager has saved its state; the
                    // catch drops the dialog instead of crashing.
                    messageDialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is simply not shown
                }
            }

            17 -> {
                (view as AnchorFragment).navigator.close()
            }

            18 -> {
                val fragment = view as AnchorFragment
                val planName = CreatorHelper.format(fragment.localizedResources, fragment.settingsRepository.planPrice)
                val resources: Resources = fragment.resources
                val settings: TenantSettings? = fragment.settingsRepository.tenantSettings
                val paymentsSettings: PaymentsSettings? = settings?.paymentsSettings
                // A missing tenant settings or payments settings object gives an amount of 0,
                // which is still formatted and shown.
                val amountValue = paymentsSettings?.amount ?: 0
                val amount = CreatorHelper.format(resources, amountValue)
                val dlgCancelSub = DialogFactory.create(DialogType.ANCHOR_PRICE, null, null)
                dlgCancelSub.amount = amount
                dlgCancelSub.planName = planName
                dlgCancelSub.onConfirm = AnchorDialogAction(fragment, 0)
                dlgCancelSub.onCancel = AnchorDialogAction(fragment, 1)
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                try {
                    dlgCancelSub.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is simply not shown
                }
            }

            19 -> {
                val fragment = view as AnchorFragment
                val dlgSubPaused = DialogFactory.create(DialogType.ANCHOR_CONFIRM, null, null)
                dlgSubPaused.onConfirm = AnchorDialogAction(fragment, 2)
                dlgSubPaused.onCancel = AnchorDialogAction(fragment, 3)
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                try {
                    dlgSubPaused.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is simply not shown
                }
            }

            20 -> {
                val navigator = (view as AnchorFragment).navigator
                val details = DetailsFragment()
                // Pushes a new DetailsFragment onto the navigator's router on every call, so
                // repeated calls stack several instances.
                navigator.router.push(details)
            }

            else -> {
                val navigator = (view as AnchorFragment).navigator
                val sheet = InfoSheet()
                val router = navigator.router
                try {
                    // The sheet's own tag is used as the fragment tag in the router's fragment
                    // manager.
                    sheet.show(router.fragmentManager, sheet.sheetTag)
                } catch (e: IllegalStateException) {
                    // the sheet is simply not shown
                }
            }
        }
    }

    /**
     * Returns Unit for the side-effect modes and a value for the mapping modes; mode 29 and any
     * number not listed, including ones above 29, end in the Tracker branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0, 1, 3, 5, 6, 22, 23, 25, 26, 28 -> {
                // This calls the Throwable overload and not this method, because after the cast
                // the argument has the more specific static type.
                invoke(p1 as Throwable)
                Unit
            }

            2 -> {
                val screen = p1 as CredentialScreen
                val fragment = screen as CredentialView
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    DialogFactory.hideKeyboard(activity)
                }
                // completed is set before the dialog is shown, so it stays set even if the show is
                // dropped.
                fragment.completed = true
                val dg = DialogFactory.create(DialogType.CREDENTIAL_ADDED, null, null)
                // Not cancelable, so the dialog closes only through its confirm action, which runs
                // ActionClickListener in mode 3 on this fragment.
                dg.isCancelable = false
                dg.onConfirm = ActionClickListener(3, fragment)
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                try {
                    dg.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is simply not shown
                }
                Unit
            }

            4 -> {
                // The number is narrowed to a byte first, so only its low eight bits count; for
                // example 10 gives "0a", and 255 becomes byte -1 and gives "ff".
                String.format("%02x", (p1 as Number).toByte())
            }

            7 -> {
                ((p1 as InfoSheetView) as InfoSheet).dismissAllowingStateLoss()
                Unit
            }

            8 -> {
                AppNavigator.navigateUp(((p1 as DetailsView) as DetailsFragment).navigator)
                Unit
            }

            9 -> {
                // The Optional's value may be null; a null location, or one without an address,
                // yields Optional(null) rather than an empty string.
                val location = (p1 as Optional<*>).value as Location?
                var text: String? = null
                if (location != null) {
                    val address: Address? = location.address
                    if (address != null) {
                        text = address.formatted
                    }
                }
                Optional(text)
            }

            10 -> {
                // The cast only checks the throwable's type; it is then replaced by an empty
                // Optional, so an error becomes "no value" downstream.
                p1 as Throwable
                Optional(null)
            }

            11, 14 -> {
                isMonetaryAction(p1 as Action)
            }

            12 -> {
                val action = p1 as Action
                Optional(action.locationId)
            }

            13 -> {
                Optional(p1 as Location)
            }

            15 -> {
                (p1 as PagedItemsListResponse<*>).items
            }

            16, 17, 18, 19, 20, 21 -> {
                applyToView(p1 as AnchorView)
                Unit
            }

            24 -> {
                Optional(p1 as android.location.Location)
            }

            27 -> {
                ItemType.fromItemTypeToService(p1 as ItemType)
            }

            else -> {
                (p1 as Tracker).track()
                Unit
            }
        }
    }

    /**
     * Mode 25 swallows the error silently, mode 26 logs it with a fixed message, and every other
     * mode prints the stack trace.
     */
    fun invoke(e: Throwable) {
        when (mode) {
            25 -> {
            }

            26 -> {
                Logger.log("Failed to load filters", e)
            }

            else -> {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Each constant is the single shared instance for its mode; what it does is decided by the
         * mode branches in invoke and applyToView.
         */
        @JvmField val PRINT_ERROR = EventMapper(0)
        @JvmField val PRINT_FAILURE = EventMapper(1)
        @JvmField val SHOW_CREDENTIAL_ADDED = EventMapper(2)
        @JvmField val PRINT_EXCEPTION = EventMapper(3)
        @JvmField val FORMAT_HEX_BYTE = EventMapper(4)
        @JvmField val DUMP_ERROR = EventMapper(5)
        @JvmField val DUMP_FAILURE = EventMapper(6)
        @JvmField val DISMISS_INFO_SHEET = EventMapper(7)
        @JvmField val NAVIGATE_UP = EventMapper(8)
        @JvmField val TO_ADDRESS = EventMapper(9)
        @JvmField val ERROR_TO_EMPTY = EventMapper(10)
        @JvmField val IS_PURCHASE_OR_ORDER_COMPLETED = EventMapper(11)
        @JvmField val TO_LOCATION_ID = EventMapper(12)
        @JvmField val WRAP_LOCATION = EventMapper(13)
        @JvmField val IS_TOPUP_OR_PURCHASE = EventMapper(14)
        @JvmField val TO_ITEMS = EventMapper(15)
        @JvmField val SHOW_NOTICE_DIALOG = EventMapper(16)
        @JvmField val CLOSE_ANCHOR = EventMapper(17)
        @JvmField val SHOW_PRICE_DIALOG = EventMapper(18)
        @JvmField val SHOW_CONFIRM_DIALOG = EventMapper(19)
        @JvmField val OPEN_DETAILS = EventMapper(20)
        @JvmField val SHOW_INFO_SHEET = EventMapper(21)
        @JvmField val REPORT_ERROR = EventMapper(22)
        @JvmField val REPORT_FAILURE = EventMapper(23)
        @JvmField val WRAP_DEVICE_LOCATION = EventMapper(24)
        @JvmField val IGNORE_ERROR = EventMapper(25)
        @JvmField val LOG_FILTERS_ERROR = EventMapper(26)
        @JvmField val TO_SERVICE = EventMapper(27)
        @JvmField val DUMP_EXCEPTION = EventMapper(28)
        @JvmField val TRACK = EventMapper(29)
        /** The stack-trace printers under the names the credential screen's subscriptions use. */
        @JvmField val STATE_ERROR_HANDLER = PRINT_ERROR
        @JvmField val COUNTDOWN_ERROR_HANDLER = PRINT_FAILURE
        /** The other names the callers use for the modes above. */
        @JvmField val VERIFIED_ACTION = SHOW_CREDENTIAL_ADDED
        @JvmField val LOCATION_ERROR_HANDLER = REPORT_ERROR
        @JvmField val FAVOURITE_ERROR_HANDLER = REPORT_FAILURE
        @JvmField val logSaveError = LOG_FILTERS_ERROR
        @JvmField val dismissPrompt = DISMISS_INFO_SHEET
        @JvmField val mapItemTypeToService = TO_SERVICE
        @JvmField val onDeclined = SHOW_NOTICE_DIALOG
        @JvmField val showPurchaseDialog = SHOW_PRICE_DIALOG
        @JvmField val showInfoSheet = SHOW_INFO_SHEET
        /**
         * Aliases resolve to the same instances, so their behaviour follows the mode:
         * openSettingsSheet runs mode 17, closing the navigator, and refreshAccount runs mode 20,
         * pushing a details screen.
         */
        @JvmField val openSettingsSheet = CLOSE_ANCHOR
        @JvmField val showPaymentDialog = SHOW_CONFIRM_DIALOG
        @JvmField val refreshAccount = OPEN_DETAILS
    }
}
