package app.callbacks2

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.checkin.AnchorCheckInManager
import app.checkin.CheckInController
import app.checkin.CheckInFlowFunction
import app.checkin.GoogleSignInResultHandler
import app.checkin.LocationState
import app.checkin.Logger
import app.checkin.PermissionDenied
import app.checkin.PermissionGranted
import app.checkin.PermissionRequestManager
import app.checkin.PermissionResult
import app.checkin.ResourceHelper
import app.checkin.StampNonceProvider
import app.checkin.UserSessionService
import app.checkout.AsyncRunner
import app.checkout.CurrencyFormat
import app.checkout.ErrorHandler
import app.checkout.RetryingTransformer
import app.checkout2.MultiClickListener
import app.dialog.DialogType
import dialogs.DialogFactory
import app.factories.HomePresenter
import app.googlepay.GooglePayPaymentResult
import app.module.carousel.AwardsModulePresenter
import app.modules2.ModuleRepository
import app.modules2.CheckInCallable as ScreensCallable
import app.network.ApiFunction
import app.network.adapters.ConsumerAdapter
import api.OrderApi
import app.network.tracking.RequestTracker
import app.onboarding.OnboardingFragment
import app.onboarding.OnboardingViewModel
import app.order.LocationOrderFilter
import app.order.LocationConfirmationHandler
import app.order.OrderDraft
import app.order.OrderingUIFocusAction
import app.order.TimeSlot
import app.orderdetail.BackClickListener
import app.passwordreset.PasswordResetFragment
import app.passwordreset.PasswordResetViewModel
import app.pat.StartOrderInputDialog as PatFragment
import app.pepper.support.PepperRepository
import app.pepper.support.ResultHandler
import app.pepper.support.RxFunctionAdapter
import app.pepper.support.StringPrefWriter
import app.preorder.BasketFragment
import app.preorder.BasketPresenter
import app.requests.RequestTransformer
import app.rx.RxTransformers as Transformers
import adapter.RxFunctionWrapper
import app.join.JoinFragment as JoinCodeFragment
import app.tabs.start.StartTabViewModel
import app.tasks.TaskResultListener
import app.text.PluralText
import bindings.ProductEntry as CodeEntryBinding
import app.ui.binding.FilterScreenBinding
import app.basket.PreorderView
import app.view.Optional
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.tabs.start_tab.JoinTabFailureHandler
import com.elnono.tenants.tenantname.features.tabs.start_tab.JoinTabNoMessageHandler
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.common.OperationResult
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import kotlin.jvm.internal.Lambda
import support.CoreUtils

/**
 * Serves as a single callback type whose behaviour depends on the fixed kind code given at
 * construction. Each kind reads the two captured values as different types, so a wrong pairing of
 * kind and captured values surfaces as a ClassCastException only when the lambda is invoked, not
 * when it is built.
 */
class DispatchingLambda(
    captured1: Any?,
    val kind: Int,
    captured2: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Its role and type depend entirely on kind, for example a presenter for some kinds, an
     * emitter for others, or a Mutex in the fallback error branch.
     */
    val captured1: Any? = captured1
    /**
     * Its role and type also depend on kind, for example a binding, a list, a settings object, a
     * Drawable or a Mutex owner token.
     */
    val captured2: Any? = captured2


    /**
     * Casts the argument to the type the current kind expects and returns either Unit for
     * side-effect kinds or a built value (a Single, Pair, Triple or String). Kinds 0 and 9 forward
     * to the String overload, and kinds 1, 10, 28 and any unlisted kind forward to the Throwable
     * overload, which then branches on kind again.
     */
    override fun invoke(data: Any?): Any? {
        return when (kind) {

            0 -> {
                invoke(data as String)
                Unit
            }

            1 -> {
                invoke(data as Throwable)
                Unit
            }

            // Turns an order draft into a tracked add-items request against the order id in
            // captured2, with the draft title as the note and the draft nonce attached.
            2 -> {
                val draft = data as OrderDraft
                val sdkHelper = (captured1 as PreOrderUseCase).sdkHelper
                val orderId = captured2 as String
                val note = CoreUtils.toText(draft.draftTitle)
                val items = draft.items as List<OrderV4Item>
                val nonce = draft.nonce
                val apiClient = sdkHelper.apiClient
                val request: Single<OperationResult> = (apiClient.createService(OrderApi::class.java) as OrderApi)
                    .addItems(orderId, nonce, AddItemsToOrderRequestBody(note, items))
                val onSubscribe = ApiFunction(apiClient, 2)
                val onFinish = ApiFunction(apiClient, 3)
                // The tracking wrapper, the two request tags and the success handler are composed
                // before the retrying transformer, so a retry resubscribes through the whole chain
                // and each attempt is tracked and tagged again.
                val tracked = RequestTracker.track(onSubscribe, ConsumerAdapter(onFinish), request)
                    .compose(Transformers.SINGLE)
                    .compose(RequestTransformer(0, "ADD_ITEMS_TO_ORDER"))
                    .compose(RequestTransformer(1, nonce))
                val handled = tracked.doOnSuccess(
                    RxFunctionAdapter(ResultHandler(4, sdkHelper), 7)
                )
                val errorHandler = sdkHelper.errorHandler
                // The error transformer is applied last, so it sees only the failure that is left
                // once retrying has given up.
                handled.compose(RetryingTransformer(errorHandler, true)).compose(ErrorHandler.transformer(null))
            }

            // Combines the draft and payment result with the unwrapped Optional value. That value
            // may be null when the Optional is empty.
            3 -> {
                val value = (data as Optional<*>).value
                Triple(captured1 as OrderDraft, captured2 as GooglePayPaymentResult, value)
            }

            // The notes container is shown only for a non-empty list, so an empty list submits
            // nothing visible and hides the section.
            4 -> {
                val notes = data as List<*>
                val fragment = captured1 as BasketFragment
                fragment.notesAdapter.submitList(notes)
                val binding = captured2 as app.ui.binding.FragmentSimpleBasketBinding
                CoreUtils.setVisible(binding.orderNotesContainer, notes.isNotEmpty())
                Unit
            }

            5 -> {
                // toInt truncates, so 2L becomes 2 and 2.7 also becomes 2.
                val quantity = (data as Number).toInt()
                val presenter = (captured1 as BasketFragment).getPresenter() as BasketPresenter
                val item = captured2 as OrderV4Item
                presenter.basket.setQuantity(item, quantity)
                Unit
            }

            // Uses the throwable's own message when it is non-null, even if that message is blank,
            // and otherwise falls back to the generic error string.
            6 -> {
                val view = data as BasketFragment
                val message = (captured1 as Throwable).message
                    ?: (captured2 as BasketPresenter).context.getString(R.string.error_abstract)
                view.showErrorMessage(message)
                Unit
            }

            7 -> {
                val fragment = data as PatFragment
                val message = captured1 as String
                // Needs pay-at-table settings with a non-null menu link. If either is null, the !!
                // throws before any dialog is built.
                val menuLink = (captured2 as TenantSettings).payAtTableSettings?.menuLink!!
                val dialog = DialogFactory.create(DialogType.MESSAGE, null, message)
                dialog.buttonTwoText = fragment.getString(R.string.start_order_view_menu_btn)
                dialog.buttonTwoListener = MultiClickListener(fragment, 26, menuLink)
                val childFragmentManager = fragment.childFragmentManager
                try {
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // ignored when the fragment state is already saved
                }
                Unit
            }

            // The confirmation dialog is shown only while the fragment is both added and resumed.
            // Otherwise false goes straight to the location handler, so no dialog is attempted on
            // a detached or paused fragment.
            8 -> {
                val location = data as Location
                val fragment = captured1 as PatFragment
                val locationName = captured2 as String
                val check = if (fragment.isResumed && fragment.isAdded) {
                    // The confirmation result is observed on the main thread so that the handler
                    // applied by flatMap runs there.
                    Single.create(fragment.confirmLocation(locationName))
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    Single.just(false)
                }
                check.flatMap(
                    RxFunctionWrapper<Boolean, Single<Location>>(LocationConfirmationHandler(location) as (Any?) -> Any?, 16)
                )
            }

            9 -> {
                invoke(data as String)
                Unit
            }

            10 -> {
                invoke(data as Throwable)
                Unit
            }

            // Follows the same fallback rule as kind 6: only a null message is replaced, and a
            // blank message is shown as it is.
            11 -> {
                val view = data as PasswordResetFragment
                val message = (captured1 as Throwable).message
                    ?: (captured2 as PasswordResetViewModel).context.getString(R.string.error_abstract)
                view.showError(message)
                Unit
            }

            12 -> {
                val fragment = data as OnboardingFragment
                val error = (captured1 as Throwable).message
                val viewModel = captured2 as OnboardingViewModel
                // Unlike kinds 6 and 11, a blank message such as "  " also falls back to the
                // generic string, because isNullOrBlank is checked here.
                val message = if (error.isNullOrBlank()) {
                    viewModel.context.getString(R.string.error_abstract)
                } else {
                    error
                }
                fragment.showErrorDialog(message, BackClickListener(true, fragment, 1), false)
                Unit
            }

            13 -> {
                val e = data as Throwable
                Logger.logError("Failed to load layouts info", e)
                (captured1 as AtomicBoolean).set(true)
                val repository = captured2 as ModuleRepository
                // Falls back to rebuilding screens from the "screens" preference when it is
                // present. Without it the stream fails with the resource error message instead of
                // the original throwable.
                if (repository.moduleCache.prefs.contains("screens")) {
                    Single.fromCallable(ScreensCallable(repository, 1))
                } else {
                    Single.error<Any>(RuntimeException(repository.resources.getString(R.string.error_fetching_screens_info)))
                }
            }

            14 -> {
                // Runs the check-in flow only when permissions are held. Otherwise it emits true
                // at once and skips the flow entirely.
                val hasPermissions = data as Boolean
                if (hasPermissions) {
                    val single = captured1 as Single<Any>
                    single.flatMap(
                        RxFunctionAdapter(CheckInFlowFunction((captured2 as AnchorCheckInManager).checkInManager, 2)::invoke, 10) as io.reactivex.functions.Function<Any, Single<Any>>
                    )
                } else {
                    Single.just(true)
                }
            }

            // All three location kinds share the cast and then branch again inside handleLocation.
            15, 16, 24 -> {
                handleLocation(data as Location)
                Unit
            }

            17 -> {
                val repository: PepperRepository = (captured1 as UserSessionService).repository
                val value = captured2 as String
                // The preference write is handed to AsyncRunner, so this callback returns without
                // waiting for it.
                AsyncRunner.run(StringPrefWriter(repository.storageHelper, value, 4))
                Unit
            }

            18 -> {
                val intent = data as PendingIntent
                try {
                    val activity = (captured1 as GoogleSignInResultHandler).activity
                    // Launches the intent sender with request code 701 through the captured
                    // handler's activity. The result therefore arrives in that activity's result
                    // callback under that code.
                    ActivityCompat.startIntentSenderForResult(activity, intent.intentSender, 701, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    (captured2 as MaybeEmitter<*>).onError(e)
                }
                Unit
            }

            19 -> {
                Pair(captured1 as OrderV4, captured2 as OrderV4)
            }

            20 -> {
                // On a grant the originally requested permissions from captured2 are handled,
                // while on a denial only the denied ones carried by the result are. Any other
                // PermissionResult subtype is ignored.
                val result = data as PermissionResult
                if (result is PermissionGranted) {
                    (captured1 as PermissionRequestManager).handlePermissions(captured2 as List<String>)
                } else if (result is PermissionDenied) {
                    (captured1 as PermissionRequestManager).handlePermissions(result.permissions)
                }
                Unit
            }

            21 -> {
                val response = data as CreateStampNonceResponse
                captured1 as StampNonceProvider
                val points = captured2 as List<PointF>
                val publicKeyText = response.key
                val nonce = response.nonce
                // Strips the PEM header and footer lines and trims whitespace so that only Base64
                // remains. The decoded bytes are then parsed as an X.509 SubjectPublicKeyInfo
                // structure.
                val keyBody = publicKeyText
                    .replace("-----BEGIN RSA PUBLIC KEY-----", "")
                    .replace("-----END RSA PUBLIC KEY-----", "")
                    .trim()
                val publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(X509EncodedKeySpec(Base64.decode(keyBody, Base64.DEFAULT)))
                // With PKCS#1 v1.5 padding a single doFinal can encrypt at most the key size in
                // bytes minus 11. For a 2048-bit key that is 245 bytes, so the
                // nonce-and-coordinates JSON must fit within that limit.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                // Each point becomes a two-element [x, y] list, so the coordinates serialise as a
                // JSON array of pairs.
                val coordinates = points.map { listOf(it.x, it.y) }
                val json = Gson().toJson(mapOf("nonce" to nonce, "coordinates" to coordinates))
                val encrypted = Base64.encodeToString(cipher.doFinal(json.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
                // Base64.DEFAULT wraps its output with line breaks, so every CR and LF is removed
                // to return the ciphertext as one line.
                Regex("(\\r|\\n)").replace(encrypted, "")
            }

            22 -> {
                val intent = data as SetupIntent
                Triple(captured1 as CardParams, captured2 as PaymentMethodCreateParams, intent)
            }

            23 -> {
                // Sets only the end (right) compound drawable. Passing null when show is false
                // removes it while leaving the other three positions cleared.
                val show = data as Boolean
                (captured1 as EditText).setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    if (show) captured2 as Drawable? else null, null
                )
                Unit
            }

            25 -> {
                (captured1 as AwardsModulePresenter).isLoading.set(true)
                (captured2 as CarouselLayout).setUpAdapter()
                Unit
            }

            // A blank template becomes empty. Otherwise {{available}} takes priority over
            // {{current}}, and only one of the two is substituted, with a null award counting as
            // 0.
            26 -> {
                var text = data as String
                val award = captured1 as Award?
                val resources = captured2 as ResourceHelper
                if (text.isBlank()) {
                    text = ""
                } else {
                    if (text.contains("{{available}}")) {
                        val available = award?.available ?: 0
                        // For example, with available 3, the template is passed to PluralText with
                        // 3 and then every {{available}} is replaced by "3".
                        text = PluralText.apply(available, text).replace("{{available}}", available.toString())
                    } else if (text.contains("{{current}}")) {
                        val current = award?.current ?: 0
                        text = PluralText.apply(current, text).replace("{{current}}", current.toString())
                    }
                    // The currency amount always comes from available, even when the {{current}}
                    // branch was taken. Its cents are divided by 100, so 250 is formatted as 2.5.
                    if (text.contains("{{currency}}")) {
                        text = text.replace(
                            "{{currency}}",
                            CurrencyFormat.formatCurrencyCents(resources, (award?.available ?: 0).toDouble() / 100)
                        )
                    }
                }
                text
            }

            27 -> {
                val emitter = data as SingleEmitter<*>
                val task = captured1 as Task<Any?>
                val activity = captured2 as Activity
                // The listener is registered against the activity, so Play services removes it
                // when that activity stops and the emitter may then never receive a result.
                task.addOnCompleteListener(activity, TaskResultListener(emitter))
                Unit
            }

            28 -> {
                invoke(data as Throwable)
                Unit
            }

            else -> {
                invoke(data as Throwable)
                Unit
            }
        }
    }

    /**
     * Handles the three location kinds: 15 resolves a picker and navigates back, 16 maps a chosen
     * location to stamp state, and every other kind (24 in practice) opens pre-order.
     */
    fun handleLocation(location: Location) {
        when (kind) {

            15 -> {
                val emitter = captured1 as SingleEmitter<Location>
                // Nothing happens once the subscriber has disposed, so a late selection neither
                // emits nor navigates back.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(location)
                    val navigationManager = (captured2 as CheckInController).host.navigationManager
                    try {
                        // Going back runs only after the result is delivered. A failure there is
                        // recorded to Crashlytics and swallowed, so the emitted location still
                        // stands.
                        navigationManager.activity.onBackPressedDispatcher.onBackPressed()
                    } catch (ex: Exception) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }

            16 -> {
                val emitter = captured1 as SingleEmitter<LocationState>
                if (!emitter.isDisposed) {
                    val stampLocations = captured2 as List<Location>
                    // Matches the picked location by id in the stamp list. If no id matches, the
                    // !! throws.
                    val resultLocation = stampLocations.firstOrNull { it.id == location.id }!!
                    emitter.onSuccess(LocationState(resultLocation))
                }
            }

            else -> {
                val presenter = captured1 as HomePresenter
                // The navigation stack is cleared before opening pre-order, so the pre-order
                // screen ends up as the only entry. The focus action may be null.
                presenter.navigator.popAll()
                presenter.navigator.openPreOrder(location.id, captured2 as OrderingUIFocusAction?)
            }
        }
    }


    // Java sees the two typed overloads under their own names, so invoke(null) from Java is the
    // Function1 invoke and not ambiguous.
    @JvmName("invokeWithQuery")
    fun invoke(query: String) {
        // Kind 0 handles menu search input, and every other kind (9 in practice) checks a join
        // code.
        when (kind) {

            0 -> {
                val presenter = (captured1 as PreOrderMenuSearchFragment).getPresenter() as PreOrderMenuSearchPresenter
                presenter.searchQueries.onNext(query)

                val binding = captured2 as FilterScreenBinding
                // The fade runs only when the clear button's visibility must change. Going from ""
                // to "a" fades it in, while going from "a" to "ab" leaves it untouched, so further
                // typing does not restart the transition.
                if (CoreUtils.isVisible(binding.clearBtn) != query.isNotEmpty()) {
                    val clearBtn = binding.clearBtn
                    val group = clearBtn.parent as ViewGroup
                    val transition: Transition = androidx.transition.Fade()
                    transition.addTarget(clearBtn)
                    TransitionManager.beginDelayedTransition(group, transition)
                    CoreUtils.setVisible(clearBtn, query.isNotEmpty())
                }
            }

            else -> {
                val button = (captured1 as CodeEntryBinding).continueBtn
                val holder = (captured2 as JoinCodeFragment).joinHelper
                var enabled = false
                if (holder != null) {
                    // fails fast if the tab is not backed by a StartTabViewModel
                    holder.tabFragment.getPresenter() as StartTabViewModel
                    // Enables continue only for exactly four characters: "1234" enables it, while
                    // "123" or "12345" disables it. It always stays disabled when joinHelper is
                    // null.
                    enabled = query.length == 4
                }
                button.isEnabled = enabled
            }
        }
    }


    @JvmName("invokeWithError")
    fun invoke(e: Throwable) {
        // Each branch reacts to a failure by restoring or releasing the captured state, and
        // ignores the throwable itself except in kind 10.
        when (kind) {

            1 -> {
                val payload = captured1 as PreOrderUseCase
                val emptySlot = captured2 as TimeSlot

                (payload.selectedSlotSubject).onNext(Optional(emptySlot))

            }

            10 -> {
                val presenter = captured1 as StartTabViewModel
                val location = captured2 as String

                // Only a PepperError is passed to the failure handler together with the error.
                // Every other throwable goes to the handler that takes no error details.
                if (e is PepperError) {
                    presenter.runOnView(JoinTabFailureHandler(presenter, location, e))
                } else {
                    presenter.runOnView(JoinTabNoMessageHandler(presenter, location))
                }

            }

            28 -> {
                val handlerContext = captured1 as android.os.Handler
                val event = captured2 as Runnable

                // Cancels the pending runnable so that it does not run after the failure.
                handlerContext.removeCallbacks(event)

            }

            else -> {
                val `object` = captured1 as kotlinx.coroutines.sync.Mutex
                val token = captured2

                // Releases the mutex on behalf of the captured owner token. Mutex.unlock throws
                // IllegalStateException if the mutex is not locked or is held by a different
                // owner.
                `object`.unlock(token)
            }
        }
    }

    companion object {
        /** Pairs the latest values of two sources. */
        @JvmField
        val TO_PAIR: (Any?, Any?) -> Pair<Any?, Any?> = { first, second -> Pair(first, second) }
    }
}
