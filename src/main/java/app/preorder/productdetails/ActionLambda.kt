/*
 * Supplies one function class whose integer kind picks one of many small behaviours used as stream
 * and callback steps by the ordering, checkout, boot and tab screens: mapping values, printing,
 * logging or dropping errors, showing a dialog and starting navigation. The companion builds one
 * instance per kind, and its JvmField entries expose some of those same instances again under
 * other names, so two names can be the same object. invoke(Any?) dispatches on kind. Error kinds
 * pass the input to the Throwable overload, boot kinds go through runOnBootActivity, and kinds 8
 * and 9 go through convertItems. Each branch casts its input to the type it expects, so a value of
 * another type throws ClassCastException.
 */
package app.preorder.productdetails

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.boot.BootView
import app.boot.VersionCheckCoroutine
import app.checkin.Analytics
import app.checkin.Logger2
import app.checkout2.CheckoutOrderNote
import app.dialog.DialogType
import app.dialog.MessageDialogFragment
import app.join.JoinFragment
import app.order.OrderNote
import app.order.RecentOrder
import app.pat.PatType as TableServiceType
import app.preorder.BasketClickListener
import app.preorder.BasketFragment
import app.preorder.BasketView
import app.tabs.start.StartTabContract
import app.tabs.start.TabFragmentHolder
import app.view.Optional
import basket.BasketProduct
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.settings.TenantSettings
import dialogs.DialogFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapping.OrderItemMapper
import ordering.OrderLocation
import java.util.concurrent.TimeUnit

/**
 * kind is the only state and never changes, so each shared instance can be reused by any number of
 * callers.
 */
class ActionLambda(val kind: Int) : (Any?) -> Any? {
    companion object {
        /**
         * Kinds 0 and 1 take the same branch, so PRODUCT_KEY and PRODUCT_KEY_SELECTOR behave
         * alike.
         */
        val PRODUCT_KEY = ActionLambda(0)
        val PRODUCT_KEY_SELECTOR = ActionLambda(1)
        val IGNORE_ERROR = ActionLambda(2)
        val PRINT_ERROR = ActionLambda(3)
        val PRINT_ERROR_TRACE = ActionLambda(4)
        val PRINT_ERROR_STACK = ActionLambda(5)
        val RECENT_ORDER_ITEMS_WITH_AVAILABILITY = ActionLambda(6)
        val LOG_RECENT_ORDER_ITEMS_ERROR = ActionLambda(7)
        val ORDER_ITEMS_TO_CHECKOUT_ITEMS = ActionLambda(8)
        val ORDER_NOTES_TO_CHECKOUT_NOTES = ActionLambda(9)
        val EMPTY_LIST_ON_ERROR = ActionLambda(10)
        val SHOW_BASKET_DIALOG = ActionLambda(11)
        val PRINT_THROWABLE = ActionLambda(12)
        val PRINT_THROWABLE_TRACE = ActionLambda(13)
        val PRINT_THROWABLE_STACK = ActionLambda(14)
        val DELAYED_LOADING_STATE = ActionLambda(15)
        val PRINT_ERROR_DETAILS = ActionLambda(16)
        val TENANT_SETTINGS = ActionLambda(17)
        val IS_POSITIVE = ActionLambda(18)
        val TABLE_ORDER_LOCATION = ActionLambda(19)
        val ORDER_TO_TABLE_ENABLED = ActionLambda(20)
        val BOOT_HANDLE_EXTRAS = ActionLambda(21)
        val BOOT_OPEN_WELCOME = ActionLambda(22)
        val BOOT_VERSION_CHECK = ActionLambda(23)
        val BOOT_VERSION_CHECK_KEEP_DIALOG = ActionLambda(24)
        val OPEN_JOIN_TAB = ActionLambda(25)
        val LOG_TAB_JOIN_SUCCESS = ActionLambda(26)
        val LOG_TAB_JOIN_ERROR = ActionLambda(27)
        val LOG_TAB_OPEN_SUCCESS = ActionLambda(28)
        /**
         * Kind 29 has no branch of its own in invoke. It falls to the final else, is cast to
         * Throwable, and the Throwable overload's else logs Tab_Open_Error.
         */
        val LOG_TAB_OPEN_ERROR = ActionLambda(29)

        // The same functions under the names their Java callers read them by.
        @JvmField val RECENT_ORDER_MAPPER = RECENT_ORDER_ITEMS_WITH_AVAILABILITY
        // The loaded location's settings, Optional(Pair(id, settings)), to whether multi-party
        // ordering is on: the pay-at-table start joins a new order only then.
        @JvmField val ORDER_MAPPER = ActionLambda(30)
        @JvmField val ORDER_ERROR_HANDLER = LOG_RECENT_ORDER_ITEMS_ERROR
        /**
         * ITEMS_ACTION, DISPLAY_ITEMS_ACTION and CONFIG_ACTION are the stack-trace printers of
         * kinds 3, 4 and 5, so each expects a Throwable.
         */
        @JvmField val ITEMS_ACTION = PRINT_ERROR
        @JvmField val DISPLAY_ITEMS_ACTION = PRINT_ERROR_TRACE
        @JvmField val CONFIG_ACTION = PRINT_ERROR_STACK
        @JvmField val itemsMapper = ORDER_ITEMS_TO_CHECKOUT_ITEMS
        /**
         * stateMapper is kind 9: it turns a list of OrderNote into a list of CheckoutOrderNote.
         */
        @JvmField val stateMapper = ORDER_NOTES_TO_CHECKOUT_NOTES
        // The basket's notes list to whether it holds any note.
        @JvmField val stateFilter = ActionLambda(31)
        @JvmField val errorLogger = PRINT_ERROR_DETAILS
        @JvmField val onProductError = PRINT_THROWABLE
        @JvmField val onSelectionError = PRINT_THROWABLE_TRACE
        @JvmField val JOIN_TAB_ACTION = OPEN_JOIN_TAB
        @JvmField val JOIN_TAB_FIRST_STEP = LOG_TAB_JOIN_SUCCESS
        @JvmField val JOIN_TAB_SECOND_STEP = LOG_TAB_JOIN_ERROR
        @JvmField val OPEN_TAB_FIRST_STEP = LOG_TAB_OPEN_SUCCESS
        @JvmField val OPEN_TAB_SECOND_STEP = LOG_TAB_OPEN_ERROR
        // A progress subject's value to whether it is loading: the subject starts at 0 and is
        // then fed TRUE and FALSE around each request, so only TRUE means loading.
        @JvmField val EVENT_MAPPER = ActionLambda(32)
        @JvmField val TO_PROGRESS_STATE = EVENT_MAPPER
        @JvmField val ERROR_HANDLER = PRINT_ERROR
        // The start-order dialog's loaded location settings and chosen mode, Pair(settings, mode),
        // to the settings held as an Optional (empty until a location's settings are loaded).
        @JvmField val TO_ORDER_STATE = ActionLambda(33)
        // A reloaded location, Optional(Pair(id, settings)), to its settings; an empty Optional
        // fails the reload.
        @JvmField val TO_ORDER_RESULT = ActionLambda(34)
    }

    /**
     * Results are untyped, so each caller must know what its kind returns: a key, a Boolean, an
     * Optional, a list, an Observable or Unit.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0, 1 -> (it as BasketProduct).key
        // Zero and negative counts give false.
        18 -> (it as Int) > 0
        31 -> (it as List<*>).isNotEmpty()
        32 -> it == true
        33 -> Optional((it as Pair<*, *>).first)
        // A present pair whose second element is null also ends in the exception.
        34 -> ((it as Optional<*>).value as Pair<*, *>?)?.second
            ?: throw NoSuchElementException("No location settings were loaded")
        // After the cast the argument's static type is Throwable, so Kotlin calls the Throwable
        // overload rather than recursing here, and the result is Unit.
        2, 3, 4, 5, 7, 12, 13, 14, 16, 27 -> invoke(it as Throwable)
        // Pairs each product with its availability flag; for example, two products where the
        // second is unavailable give [(p1, true), (p2, false)].
        6 -> (it as RecentOrder).products.map { q -> q to q.product.available }
        // Kinds 8 and 9 share convertItems, which branches on kind again.
        8 -> convertItems(it as List<*>)
        9 -> convertItems(it as List<*>)
        // Returns an Observable rather than a value: true is emitted at once, and false only after
        // 400 ms on the computation scheduler.
        15 -> {
            val loading = it as Boolean
            if (loading) {
                Observable.just(loading)
            } else {
                // Report the end of loading only after a short delay
                Observable.timer(400L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .map { loading }
            }
        }
        17 -> {
            // An empty Optional or null settings makes !! throw NullPointerException.
            val pair = (it as Optional<*>).value as Pair<*, *>?
            (pair?.second as TenantSettings?)!!
        }
        19 -> {
            // (settings, PAT) gives the pay-at-table order location, which may be null; (anything,
            // OTT) gives TABLE; PAT with null settings, or any other mode, gives Optional(null).
            val q = it as Pair<*, *>
            val b = q.first as TenantSettings?
            val pat = q.second as TableServiceType?
            Optional(
                if (pat == TableServiceType.PAT && b != null) b.payAtTableSettings()?.orderLocation()
                else if (pat == TableServiceType.OTT) OrderLocation.TABLE
                else null
            )
        }
        20 -> {
            // False when the Optional is empty, the settings are null or there are no
            // order-to-table settings.
            val q = (it as Optional<*>).value as Pair<*, *>?
            val b = q?.second as TenantSettings?
            b?.orderToTableSettings()?.isEnabled() ?: false
        }
        30 -> {
            // Any missing link in the chain gives false, as in kind 20.
            val q = (it as Optional<*>).value as Pair<*, *>?
            (q?.second as TenantSettings?)?.orderToTableSettings()?.isMpoEnabled() ?: false
        }
        // All four kinds cast the view to BootActivity inside runOnBootActivity.
        21, 22, 23, 24 -> runOnBootActivity(it as BootView)
        // Ignores its input and returns a new empty list, so an error can stand in for "no items".
        10 -> emptyList<Any>()
        11 -> {
            val view = it as BasketView
            // The basket view must be a BasketFragment, because the dialog is shown in its child
            // fragment manager.
            val fragment = view as BasketFragment
            val dialog: MessageDialogFragment = DialogFactory.create(DialogType.BASKET_NOTICE, null, null)
            // Not cancelable, so the only way out is button one, handled by
            // BasketClickListener(fragment, 1).
            dialog.isCancelable = false
            dialog.buttonOneListener = BasketClickListener(fragment, 1)
            val childFragmentManager: FragmentManager = fragment.childFragmentManager
            try {
                dialog.show(childFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // The dialog is skipped when the fragment state is already saved
            }
            // Returns Unit so that this branch, like every other, yields a value.
            Unit
        }
        25 -> {
            val contract = it as StartTabContract
            // The contract must be an OpenOrJoinTabFragment, whose child fragment manager hosts
            // the join screen.
            val fragment = contract as OpenOrJoinTabFragment
            val joinFragment = JoinFragment()
            // The holder gives the join fragment a link back to the start fragment that opened it.
            joinFragment.joinHelper = TabFragmentHolder(fragment)
            val childFragmentManager = fragment.childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            val tag = joinFragment.fragmentTag
            // The same tag names the fragment and its back stack entry, so Back pops the join
            // screen and restores the previous child.
            transaction.replace(R.id.fragmentContainer, joinFragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
            Unit
        }
        // Kinds 26 and 28 both go to logTabEvent, which tells join from open by kind.
        26 -> logTabEvent(it as OrderV4)
        28 -> logTabEvent(it as OrderV4)
        else -> invoke(it as Throwable)
    }


    /**
     * Kind 8 maps each OrderV4Item through OrderItemMapper. Every other kind that reaches this
     * point, in practice 9, copies each note's title, description and content into a
     * CheckoutOrderNote.
     */
    private fun convertItems(items: List<*>) = when (kind) {
        8 -> (items as List<OrderV4Item>).map {
            OrderItemMapper.toCheckoutOrderItem(it)
        }
        else -> (items as List<OrderNote>).map {
            CheckoutOrderNote(
                it.title,
                it.description,
                it.content
            )
        }
    }

    /**
     * Kind 21 opens the main screen with the launch extras. Kind 22 starts WelcomeActivity with
     * the extras, clearing the screens above it. Kind 23 runs the version check as an optional
     * update.
     */
    private fun runOnBootActivity(view: BootView) {
        when (kind) {
            21 -> {
                val bootFragment = view as BootActivity
                bootFragment.bootHelper().handleExtras(bootFragment.intent.extras)
            }
            22 -> {
                val bootFragment = view as BootActivity
                bootFragment.bootHelper().navigateTo(bootFragment.intent.extras, WelcomeActivity::class.java)
            }
            23 -> {
                val bootFragment = view as BootActivity
                // Launched in the activity's lifecycleScope on the main thread, so the check is
                // cancelled if the activity is destroyed.
                bootFragment.lifecycleScope.launch(Dispatchers.Main) {
                    VersionCheckCoroutine(
                        activity = bootFragment,
                        optionalUpdate = true
                    ).run()
                }
            }
            else -> {
                // Kind 24, and any other kind reaching this point, runs the same check as a
                // required update.
                val bootFragment = view as BootActivity
                bootFragment.lifecycleScope.launch(Dispatchers.Main) {
                    VersionCheckCoroutine(
                        activity = bootFragment,
                        optionalUpdate = false
                    ).run()
                }
            }
        }
    }

    /**
     * Every kind returns Unit. Kinds 3, 4, 5, 12, 13, 14 and 16 print the stack trace, kind 2
     * drops the error, and kind 7 logs it.
     */
    fun invoke(error: Throwable) {
        when (kind) {
            3 -> error.printStackTrace()
            // Errors are ignored
            2 -> {}
            4, 5, 16 -> error.printStackTrace()
            7 -> Logger2.error("Failed to extract recent order items", error)
            // Sends only the message, so an error without one is reported with a null value.
            27 -> Analytics.logEvent(
                "Tab_Join_Error",
                "Error" to error.message
            )
            12, 13, 14 -> error.printStackTrace()
            else -> Analytics.logEvent(
                "Tab_Open_Error",
                "Error" to error.message
            )
        }
    }

    /**
     * Logs one success event with no parameters: kind 26 logs a join and every other kind logs an
     * open.
     */
    private fun logTabEvent(order: OrderV4) {
        when (kind) {
            26 -> Analytics.logEvent("Tab_Join_Success")
            else -> Analytics.logEvent("Tab_Open_Success")
        }
    }
}

/** The boot screen's version check, run as the one step it is. */
private suspend fun VersionCheckCoroutine.run() = invokeSuspend()

// The boot screen leaves through its navigator: on to the main screen with the launch extras, or
// to the given screen.
private fun BootActivity.bootHelper() = navigationCallback

private fun navigation.AppNavigator.handleExtras(extras: android.os.Bundle?) = openMain(extras)

private fun navigation.AppNavigator.navigateTo(extras: android.os.Bundle?, target: Class<*>) = startActivityClearTop(extras, target)
