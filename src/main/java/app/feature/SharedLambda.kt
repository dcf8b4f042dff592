/*
 * Packs many unrelated one-argument actions into one Function1 and picks the action by mode, which
 * is fixed for each instance. Each call casts its argument to the type its mode expects, so any
 * other argument throws ClassCastException. Error modes go through the invoke(Throwable) overload,
 * and login modes go through runOnLoginView; both switch on the same mode again. Modes run for a
 * side effect return Unit, and the rest return a lookup, a flag, a formatted string or a wrapped
 * value.
 */
package app.feature

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.savedstate.SavedStateRegistryOwner
import androidx.transition.Slide
import app.checkin.Analytics
import app.checkin.Logger2
import app.auth.CredentialDialog
import app.bill2.BillEntry
import app.checkout3.CheckoutDelayedAction
import app.checkout3.CheckoutFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.DialogType
import settingssync.SignUpFragment
import app.login.LoginFragment
import app.login.LoginView
import app.orders.OrderSortKeys
import app.pepper.support.ComparatorAdapter
import dialogs.DialogFactory
import app.theme.ColorTokens
import app.ui.binding.FragmentLoginBinding as LoginBinding
import app.util.CommonUtils
import app.versioning.IgnoredResult
import app.versioning.UpdateOptional
import app.versioning.UpdateRequired
import app.view.Optional
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.data.model.VersioningResponse
import com.dorvono.peppersdk.model.checkin.CheckinListResponse
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Completable
import io.reactivex.exceptions.UndeliverableException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

class SharedLambda(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            // Returns the data of the first entry whose type is REFRESH, or null when the list has
            // none.
            0 -> {
                val list = p as ListHolder

                list.list.firstOrNull { it.type == LoadType.REFRESH }?.data
            }
            // Returns null when the view has no parent or its parent is not a View.
            1 -> {
                (p as View).parent as? View
            }
            // Returns null when the tag is unset or holds something other than a
            // SavedStateRegistryOwner.
            2 -> {
                (p as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
            }
            3 -> {
                // Alpha-composites ColorTokens.overlay on top of the given colour.
                ColorTokens.overlay.compositeOver(p as Color)
            }
            4 -> {
                // Casting to Throwable makes Kotlin pick the invoke(Throwable) overload rather
                // than recursing into this one.
                invoke(p as Throwable)
                Unit
            }
            5 -> {
                val entry = p as BillEntry

                CommonUtils.formatPrice(entry.price, entry.currency)
            }
            6 -> {
                val fragment = p as CheckoutFragment<*, *, *>

                val view = fragment.checkoutBinding().scrollView

                // Example: anchor top 800, anchor height 100 and scroll height 600 give top 500
                // and a scroll target of 550.
                val top = fragment.checkoutBinding().anchorView.top - fragment.checkoutBinding().scrollView.height / 2

                // centre the anchor view inside the scroll view
                view.smoothScrollTo(0, fragment.checkoutBinding().anchorView.height / 2 + top)

                // CheckoutDelayedAction(fragment, 1) runs after a 250 ms timer. Its subscription
                // is stored in fragment.disposables with the fragment's other subscriptions.
                val disposable = CommonUtils.subscribeAction(
                    Completable.timer(250L, TimeUnit.MILLISECONDS), CheckoutDelayedAction(fragment, 1))

                fragment.disposables.add(disposable)

                Unit
            }
            7 -> {
                (p as Optional<*>).value == null
            }
            // Modes 8 to 14 each print the stack trace through the Throwable overload.
            8 -> {
                invoke(p as Throwable)
                Unit
            }
            9 -> {
                invoke(p as Throwable)
                Unit
            }
            10 -> {
                invoke(p as Throwable)
                Unit
            }
            11 -> {
                invoke(p as Throwable)
                Unit
            }
            12 -> {
                invoke(p as Throwable)
                Unit
            }
            13 -> {
                invoke(p as Throwable)
                Unit
            }
            14 -> {
                invoke(p as Throwable)
                Unit
            }
            15 -> {
                // Ignores its argument and returns a new empty list on each call.
                emptyList<Any?>()
            }
            16 -> {
                // Keeps only the low 8 bits and prints them as two lowercase hex digits: 10 gives
                // 0a, 255 becomes byte -1 and gives ff, and 300 gives 2c.
                String.format("%02x", (p as Number).toByte())
            }
            17 -> {
                Optional(p as OrderV4)
            }
            // Takes the first order that is open and whose scenario is TAB or TABLE. When none
            // matches it wraps null, so the result itself is never null.
            18 -> {
                val orders = p as List<OrderV4>

                Optional(orders.firstOrNull { it.isOpen() && (it.scenario == OrderType.TAB || it.scenario == OrderType.TABLE) })
            }
            19 -> {
                val orders = p as List<OrderV4>

                // Returns a new sorted list and leaves the input as it is. sortedWith keeps equal
                // orders in their input order.
                orders.sortedWith(ComparatorAdapter(0, OrderSortKeys.DEFAULT))
            }
            20 -> {
                val response = p as CheckinListResponse

                // True only when checkIns is non-null and non-empty.
                response.checkIns != null && response.checkIns.size != 0
            }
            21 -> {
                val response = p as VersioningResponse

                // mustVersion is checked first. mustVersion 1202 gives UpdateRequired whatever
                // shouldVersion is. mustVersion 1201 with shouldVersion 1300 gives UpdateOptional.
                // Both at 1201 or below give IgnoredResult.
                when {
                    response.mustVersion > 1201 -> UpdateRequired
                    response.shouldVersion > 1201 -> UpdateOptional
                    else -> IgnoredResult.INSTANCE
                }
            }
            22 -> {
                invoke(p as Throwable)
                Unit
            }
            23 -> {
                // Modes 23 and 24 ignore their argument and log one fixed analytics event.
                Analytics.logEvent("Referral_Code_Entered")
                Unit
            }
            24 -> {
                Analytics.logEvent("Referral_Code_Redeemed")
                Unit
            }
            // Mode 25 has no case in the Throwable overload, so its else branch sends the message
            // to Analytics.
            25 -> {
                invoke(p as Throwable)
                Unit
            }
            26 -> {
                val fragment = p as SignUpFragment

                val navigator = fragment.navigator

                // The extras are null when the fragment has no activity or the intent carries
                // none.
                navigator.openFromExtras(fragment.activity?.intent?.extras)
                Unit
            }
            // Modes 27 and 28, and every mode without its own case here, including 29, 30 and 31,
            // go to runOnLoginView, which picks the action by mode.
            27 -> {
                runOnLoginView(p as LoginView)

                Unit
            }
            28 -> {
                runOnLoginView(p as LoginView)

                Unit
            }
            else -> {
                runOnLoginView(p as LoginView)

                Unit
            }
        }
    }

    /**
     * Handles errors for the error modes of invoke(Any?). Any mode without a case here, such as
     * 25, logs only the message, which may be null.
     */
    fun invoke(p: Throwable) {
        when (mode) {
            // An undeliverable error reports its cause to Crashlytics and prints it, and is
            // dropped when it has no cause. An InterruptedIOException is ignored. Anything else
            // goes to the default uncaught exception handler, if one is set.
            4 -> {
                if (p is UndeliverableException) {
                    val cause = p.cause
                    if (cause != null) {
                        FirebaseCrashlytics.getInstance().recordException(cause)
                        cause.printStackTrace()
                    }
                } else if (p !is InterruptedIOException) {
                    Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), p)
                }
            }

            8 -> p.printStackTrace()

            9 -> p.printStackTrace()

            10 -> p.printStackTrace()

            11 -> p.printStackTrace()

            12 -> p.printStackTrace()

            13 -> p.printStackTrace()

            14 -> p.printStackTrace()

            22 -> Logger2.error("Failed to check if app requires force update", p)

            else -> Analytics.logError(p.message)
        }
    }

    /**
     * Casts b to LoginFragment, so any other LoginView throws ClassCastException. Mode 27 opens
     * the credential dialog, modes 30 and 31 show an error, and every other mode shows the default
     * dialog.
     */
    fun runOnLoginView(b: LoginView) {
        when (mode) {
            27 -> {
                val fragment = b as LoginFragment

                val navigator = fragment.navigator

                val text = (fragment.requireBinding() as LoginBinding).username.text

                // An empty string is passed when the username field has no text.
                val suggested = text?.toString() ?: ""

                val bundle = Bundle(1)
                bundle.putString("suggested_credential", suggested)

                val dialog = CredentialDialog()
                dialog.arguments = bundle
                // The dialog slides in from the end edge and leaves toward the start edge.
                dialog.enterTransition = Slide(Gravity.END)
                dialog.exitTransition = Slide(Gravity.START)

                navigator.fragmentNavigator.navigateTo(dialog, true)
            }
            30 -> {
                val fragment = b as LoginFragment

                // The username is neither an email address nor a phone number.
                fragment.showError(fragment.getString(R.string.error_invalid_phone_email))
            }
            31 -> {
                val fragment = b as LoginFragment

                fragment.showError(fragment.getString(R.string.error_empty_password))
            }
            else -> {
                // Reached by modes 28 and 29, and by any other mode that is not 27, 30 or 31.
                val fragment = b as LoginFragment

                val dialog = DialogFactory.create(DialogType.DEFAULT, null, null)

                val manager = fragment.childFragmentManager

                try {
                    dialog.show(manager, "dialog")
                } catch (e: IllegalStateException) {
                    // fragment state already saved, the dialog is skipped
                }
            }
        }
    }

    /**
     * Each constant is only SharedLambda(n), and its behaviour comes from n alone through the
     * switches above.
     */
    companion object {
        /** A mode-0 instance, as the checkout screen maps its Google Pay stream through it. */
        @JvmField
        val INSTANCE = SharedLambda(0)
        @JvmField
        val PARENT_VIEW_FINDER = SharedLambda(1)
        @JvmField
        val SAVED_STATE_OWNER_FINDER = SharedLambda(2)
        @JvmField
        val OFFSET_FROM_GRAPHICS = SharedLambda(3)
        @JvmField
        val ERROR_HANDLER = SharedLambda(4)
        @JvmField
        val PRICE_FORMATTER = SharedLambda(5)
        @JvmField
        val SCROLL_TO_VIEW = SharedLambda(6)
        /**
         * Mode 7: true when the Optional is empty.
         */
        @JvmField
        val IS_NOT_NULL = SharedLambda(7)
        @JvmField
        val PRINT_STACK_TRACE_Q = SharedLambda(8)
        @JvmField
        val PRINT_STACK_TRACE_R = SharedLambda(9)
        @JvmField
        val PRINT_STACK_TRACE_S = SharedLambda(10)
        @JvmField
        val PRINT_STACK_TRACE_T = SharedLambda(11)
        @JvmField
        val PRINT_STACK_TRACE_U = SharedLambda(12)
        @JvmField
        val PRINT_STACK_TRACE_V = SharedLambda(13)
        @JvmField
        val PRINT_STACK_TRACE_W = SharedLambda(14)
        /**
         * Mode 15: returns an empty list whatever the argument.
         */
        @JvmField
        val IS_LOGGED_IN_CHECK = SharedLambda(15)
        /**
         * Mode 16: formats a number's low byte as two hex digits.
         */
        @JvmField
        val FIRST_TAB_ORDER = SharedLambda(16)
        /**
         * Mode 17: wraps an order in Optional.
         */
        @JvmField
        val HAS_TAB_ORDER = SharedLambda(17)
        @JvmField
        val FIND_OPEN_TAB_ORDER = SharedLambda(18)
        @JvmField
        val SORT_ORDERS = SharedLambda(19)
        @JvmField
        val CHECKIN_HAS_ITEMS = SharedLambda(20)
        @JvmField
        val VERSION_TO_UPDATE = SharedLambda(21)
        @JvmField
        val FORCE_UPDATE_ERROR = SharedLambda(22)
        @JvmField
        val REFERRAL_CODE_ENTERED = SharedLambda(23)
        @JvmField
        val REFERRAL_CODE_REDEEMED = SharedLambda(24)
        @JvmField
        val ERROR_LOG = SharedLambda(25)
        /**
         * Mode 26: opens the navigator from the activity's intent extras.
         */
        @JvmField
        val SHOW_CREDENTIAL_DIALOG = SharedLambda(26)
        /**
         * Mode 27: opens the credential dialog with the typed username.
         */
        @JvmField
        val SHOW_CHILD_DIALOG = SharedLambda(27)
        /**
         * Modes 28 and 29 both show the default dialog through the child fragment manager.
         */
        @JvmField
        val SHOW_DEFAULT_DIALOG = SharedLambda(28)
        @JvmField
        val SHOW_ACTIVITY_EXTRAS = SharedLambda(29)
        /** LoginFragment's check of the username it is about to log in with failed. */
        @JvmField
        val INVALID_USERNAME = SharedLambda(30)
        /** LoginFragment was given a blank password where the login needs one. */
        @JvmField
        val EMPTY_PASSWORD = SharedLambda(31)
    }
}
