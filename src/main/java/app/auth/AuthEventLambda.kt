/*
 * Packs many small callbacks into one class whose integer kind picks the behaviour. Each kind is a
 * case of invoke, and the companion holds one shared instance per kind under a descriptive name.
 * Cases that take a view hand off to handleTransition or handlePasswordFlow. Start events go to
 * logStarted, and failures go to the Throwable overload of invoke. Each of those helpers switches
 * on kind again, so a kind only behaves as intended when it reaches the helper that has a branch
 * for it. An instance built with an error skips the kind switch and shows that error on the reset
 * screen.
 */
package app.auth

import android.graphics.Bitmap
import androidx.transition.Slide
import app.checkin.Analytics
import app.checkin.Errors2
import app.checkin.Logger2
import app.checkin.PermissionDenied
import app.checkin.PermissionGranted
import dialogs.DialogFactory
import app.dialog.DialogType
import app.navigation.NavigationHelper
import app.onboarding.OnboardingFragment
import app.onboarding.OnboardingHost
import app.passwordreset.PasswordResetFragment
import app.passwordreset.PasswordResetView
import app.passwordreset.PasswordResetViewModel
import com.elnono.tenants.itsu.R
import app.passwordreset.ResetStep
import app.view.Optional
import com.elnono.tenants.tenantname.managers.`PermissionsManager$PermissionRequestCanceledException` as PermissionRequestCanceledException
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.UserLoginResponse
import com.dorvono.peppersdk.model.view.Module
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.sorting.ModuleComparator as AccountViewModel2
import settingssync.SignUpFragment
import com.google.android.gms.location.LocationSettingsResponse as ResultWrapper
import com.dorvono.peppersdk.model.view.copy
import wc.DiffItemCallback

/**
 * kind is fixed at construction, and error and viewModel are only set in the three-argument
 * constructor, so an instance behaves the same on every call.
 */
class AuthEventLambda(
    private val kind: Int
) : Function1<Any?, Any?> {

    /** The password-reset failure that the view is told of (see the three-argument constructor). */
    private var error: Throwable? = null
    /**
     * Read only for its resource manager, which gives the fallback text when the error carries no
     * message.
     */
    private var viewModel: PasswordResetViewModel? = null

    /**
     * A password-reset request that failed on the server's side (a 5xx or a firewall block):
     * posted to the reset screen, which shows the error's own message, or the generic error text
     * when it has none.
     */
    constructor(error: Throwable, kind: Int, viewModel: PasswordResetViewModel) : this(kind) {
        this.error = error
        this.viewModel = viewModel
    }

    /**
     * The view must be a PasswordResetFragment, or the cast throws. viewModel is dereferenced only
     * when the error's message is null, and the three-argument constructor sets both.
     */
    fun showServerError(view: PasswordResetView) {
        val message = error?.message ?: viewModel!!.resourceManager.getString(R.string.error_abstract)
        (view as PasswordResetFragment).showErrorDialog(message)
    }

    /**
     * A non-null error wins over kind, so an error instance shows the dialog whatever kind it was
     * built with. Otherwise the cast in each branch fixes the argument type that kind accepts, and
     * a mismatched argument throws ClassCastException. Branches that only act return Unit; the
     * others return a mapped value.
     */
    override fun invoke(p1: Any?): Any? = if (error != null) showServerError(p1 as PasswordResetView) else when (kind) {
        0 -> {
            val fragment = p1 as CredentialDialog
            val dialog = DialogFactory.create(
                DialogType.FORGOT_PASSWORD_INFO,
                null,
                null
            )
            // Showing commits a fragment transaction, which throws IllegalStateException once the
            // host has saved its state; catching it keeps the tap from crashing the screen.
            try {
                dialog.show(fragment.childFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // The dialog is simply not shown.
            }

            Unit
        }
        // Kinds 1, 2 and 3 share this call; handleTransition tells them apart by kind.
        1 -> {
            handleTransition(p1 as OnboardingHost)
            Unit
        }
        2 -> {
            handleTransition(p1 as OnboardingHost)
            Unit
        }
        3 -> {
            handleTransition(p1 as OnboardingHost)
            Unit
        }
        // Kinds 4, 5 and 9 all reach handlePasswordFlow, which picks a help step or the boot
        // screen by kind.
        4 -> {
            handlePasswordFlow(p1 as PasswordResetView)
            Unit
        }
        5 -> {
            handlePasswordFlow(p1 as PasswordResetView)
            Unit
        }
        6 -> {
            // logStarted picks the event name by kind: 6 logs the reset-password start, 10 the
            // forgot-password start, and any other kind the user-activation start.
            logStarted(p1 as Disposable)
            Unit
        }
        7 -> {
            val user = p1 as UserLoginResponse
            Analytics.logEvent("Reset_Password_Success")
            Unit
        }
        8 -> {
            // The cast makes this call resolve to the Throwable overload below, not to this
            // method; there kind 8 logs a reset-password error event.
            invoke(p1 as Throwable)
            Unit
        }
        9 -> {
            handlePasswordFlow(p1 as PasswordResetView)
            Unit
        }
        10 -> {
            logStarted(p1 as Disposable)
            Unit
        }
        11 -> {
            invoke(p1 as Throwable)
            Unit
        }
        12 -> {
            val module = p1 as Module
            // A null item list stays null through the safe call; otherwise the items are sorted
            // with AccountViewModel2(24).
            module.copy(
                items = module.getItems()?.sortedWith(AccountViewModel2(24))
            )
        }
        13 -> {
            val (module, isEnabled) = p1 as Pair<Module, Boolean>
            module
        }
        14 -> {
            invoke(p1 as Throwable)
            Unit
        }
        15 -> {
            p1 as CheckIn
            Unit
        }
        16 -> {
            val response = p1 as PagedItemsListResponse<Location>
            val items = response.items
            // True when at least one location has a DiffItemCallback.distance of 80.0 or less; an
            // empty page gives false.
            items.any { DiffItemCallback.distance(it) <= 80.0 }
        }
        17 -> {
            invoke(p1 as Throwable)
            Unit
        }
        18 -> {
            invoke(p1 as Throwable)
            Unit
        }
        19 -> {
            invoke(p1 as Throwable)
            Unit
        }
        20 -> {
            invoke(p1 as Throwable)
            Unit
        }
        21 -> {
            val original = p1 as Bitmap
            // Always 200 by 200 pixels whatever the source's aspect ratio, so non-square images
            // are stretched; false turns off bilinear filtering.
            Bitmap.createScaledBitmap(original, 200, 200, false)
        }
        22 -> {
            invoke(p1 as Throwable)
            Unit
        }
        23 -> {
            val text = p1 as String
            Optional(text)
        }
        24 -> {
            p1 as Throwable
            // The failure is swallowed and replaced by a Single of an empty Optional, so the
            // downstream chain sees no value instead of an error.
            Single.just(Optional<String>(null))
        }
        25 -> {
            invoke(p1 as Throwable)
            Unit
        }
        26 -> {
            val r = p1 as ResultWrapper
            val status = r.locationSettingsStates
            // A null flags object counts as false. A value that is not a location-settings
            // response throws ClassCastException.
            status != null && (status.isGpsUsable || status.isNetworkLocationUsable)
        }
        27 -> {
            invoke(p1 as Throwable)
            Unit
        }
        28 -> {
            val permissions = p1 as Map<String, Boolean>

            // Each permission name lands in exactly one of the two lists, by its flag.
            val granted = permissions.filterValues { isGranted -> isGranted }.keys.toList()

            val denied = permissions.filterValues { isGranted -> !isGranted }.keys.toList()

            // An empty map has no denials and counts as granted. Example: {CAMERA=true,
            // STORAGE=false} gives PermissionDenied([CAMERA], [STORAGE]), while {CAMERA=false}
            // alone gives Errors2.
            when {
                denied.isEmpty() -> PermissionGranted
                denied.size == permissions.size -> Errors2
                else ->
                    PermissionDenied(granted, denied)
            }
        }
        else -> {
            // Any kind not matched above, such as 29, lands here and logs the user-activation
            // start.
            logStarted(p1 as Disposable)
            Unit
        }
    }

    fun logStarted(disposable: Disposable) = when (kind) {
        6 -> Analytics.logEvent("Reset_Password_Started")
        10 -> Analytics.logEvent("Forgot_Password_Started")
        else -> Analytics.logEvent("User_Activation_Started")
    }

    /**
     * For every kind the host must be an OnboardingFragment, or the cast throws.
     */
    fun handleTransition(host: OnboardingHost) {
        when (kind) {
            1 -> {
                val view = host as OnboardingFragment
                val preferences = view.navigationCallback
                // Kind 1 swaps in a new sign-up screen with slide enter and exit transitions
                // through the navigation manager.
                val fragment = SignUpFragment().apply {
                    enterTransition = Slide(80)
                    exitTransition = Slide(8388611)
                }
                preferences.navigationManager.replaceFragment(fragment, true)
            }
            2 -> {
                val view = host as OnboardingFragment
                val activity = view.activity
                // A detached fragment has no activity, and then nothing opens.
                if (activity != null) {
                    view.navigationCallback.openBootScreen(activity.intent.extras)
                }
            }
            else -> {
                val view = host as OnboardingFragment
                // Kinds other than 1 and 2 restart navigation from the callback's activity with no
                // extras.
                NavigationHelper.startFresh(view.navigationCallback.activity, null)
            }
        }
    }

    fun handlePasswordFlow(view: PasswordResetView) {
        // The view must be a PasswordResetFragment for every kind: 4 and 5 show help for the
        // reset-code and password steps, and any other kind opens the boot screen.
        when (kind) {
            4 -> (view as PasswordResetFragment).showHelpDialog(ResetStep.RESET_CODE)
            5 -> (view as PasswordResetFragment).showHelpDialog(ResetStep.PASSWORD)
            else -> {
                val fragment = view as PasswordResetFragment
                val activity = fragment.activity
                // Skipped when the fragment is detached; otherwise the boot screen gets the
                // activity's intent extras.
                if (activity != null) {
                    fragment.navigationCallback.openBootScreen(activity.intent.extras)
                }
            }
        }
    }

    /**
     * Called by the error kinds of invoke, with kind picking where the error goes. Kinds 14, 17
     * and 25 drop it, and 8, 11 and 22 send an analytics event with the message, which may be
     * null. Kinds 19 and 20 log everything except a canceled permission request, and the rest go
     * to Logger2.logThrowable.
     */
    fun invoke(e: Throwable) {

        when (kind) {
            8 -> Analytics.logEvent("Reset_Password_Error", Pair("Error", e.message))
            11 -> Analytics.logEvent("Forgot_Password_Error", Pair("Error", e.message))
            14, 17 -> Unit
            18 -> Logger2.logThrowable(e)
            19 ->
                if (e !is PermissionRequestCanceledException) {
                    Logger2.logError("Failed to request gallery permission", e)
                }
            20 -> if (e !is PermissionRequestCanceledException) {
                Logger2.logError("Failed to request camera permission", e)
            }
            22 -> Analytics.logEvent("Checkin_Error", "Error" to e.message)
            25 -> Unit
            else -> Logger2.logThrowable(e)
        }
    }

    /**
     * One shared instance per kind; the JvmField ones are exposed to Java as plain static fields.
     */
    companion object {
        val SHOW_INFO_DIALOG = AuthEventLambda(0)
        val ENTER_TRANSITION = AuthEventLambda(1)
        val SCREEN_EXTRAS = AuthEventLambda(2)
        @JvmField
        val SCREEN_EXTRAS_ALT = AuthEventLambda(3)
        @JvmField
        val RESET_CODE_STEP = AuthEventLambda(4)
        @JvmField
        val PASSWORD_STEP = AuthEventLambda(5)
        @JvmField
        val RESET_PASSWORD_STARTED = AuthEventLambda(6)
        @JvmField
        val RESET_PASSWORD_SUCCESS = AuthEventLambda(7)
        @JvmField
        val RESET_PASSWORD_ERROR = AuthEventLambda(8)
        val PASSWORD_CHANGE_ACTION = AuthEventLambda(9)
        val FORGOT_PASSWORD_STARTED = AuthEventLambda(10)
        val FORGOT_PASSWORD_ERROR = AuthEventLambda(11)
        val MODULE_MAPPER = AuthEventLambda(12)
        val MODULE_DESTRUCTURER = AuthEventLambda(13)
        val CHECKIN_HANDLER = AuthEventLambda(14)
        val LOCATION_RANGE_CHECK = AuthEventLambda(15)
        val PERMISSION_ERROR_HANDLER_A =
            AuthEventLambda(16)
        val PERMISSION_ERROR_HANDLER_B =
            AuthEventLambda(17)
        @JvmField
        val PERMISSION_ERROR_HANDLER_C = AuthEventLambda(18)
        val GALLERY_PERMISSION_ERROR = AuthEventLambda(19)
        val CAMERA_PERMISSION_ERROR = AuthEventLambda(20)
        val BITMAP_SCALER = AuthEventLambda(21)
        val ANALYTICS_ERROR = AuthEventLambda(22)
        val SEARCH_WRAPPER = AuthEventLambda(23)
        val ERROR_WRAPPER = AuthEventLambda(24)
        @JvmField
        val CLEAR_ERROR = AuthEventLambda(25)
        val RESPONSE_CHECK = AuthEventLambda(26)
        @JvmField
        val MAP_PARTITION = AuthEventLambda(27)
        val ERROR_LOG_CLEAR = AuthEventLambda(28)
        val USER_ACTIVATION_STARTED = AuthEventLambda(29)

        // The shared instances under the names their callers use.
        /** The forgot-password request's start and failure (kinds 10 and 11). */
        @JvmField val RESET_REQUEST_STARTED = FORGOT_PASSWORD_STARTED
        @JvmField val RESET_REQUEST_FAILED = FORGOT_PASSWORD_ERROR
        /** The device id from the installation id (kind 23), and its failure (kind 24). */
        @JvmField val MAP_INSTALLATION_ID = SEARCH_WRAPPER
        @JvmField val HANDLE_INSTALLATION_ID_ERROR = ERROR_WRAPPER
        /**
         * A freshly fetched home module, out of the (module, flag) pair the repository's load
         * answers (kind 13); its load error is dropped (kind 14).
         */
        val MODULE_FUNCTION = MODULE_DESTRUCTURER
        /**
         * Adapts kind 14's Throwable overload to RxJava's Consumer interface.
         */
        val MODULE_ERROR_HANDLER = io.reactivex.functions.Consumer<Throwable> { CHECKIN_HANDLER.invoke(it) }

    }

}
