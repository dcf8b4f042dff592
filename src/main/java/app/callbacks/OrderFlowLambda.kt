/*
 * Packs several unrelated callbacks into one class and picks the behaviour from the arity field.
 * Depending on arity, it registers an activity-result launcher, attaches a popup window, draws a
 * text cursor, records navigation back-stack entries, starts a join-order request, or maps a
 * join-order error. The five untyped slots mean something different for each arity, and they are
 * cast back on use. The secondary constructors fix the slot order their branch expects.
 */
package app.callbacks

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import animation.AnimatedValue
import api.ApiHook
import calls.CallTracking
import callwrappers.HookAdapter
import com.elnono.tenants.itsu.R
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$OrderNotFoundException` as OrderNotFoundException
import com.elnono.tenants.tenantname.features.start_order.start.main.`StartOrderInputDialogPresenter$OrderStartException$PaymentMethodRequiredException` as PaymentMethodRequiredException
import com.dorvono.peppersdk.model.common.OperationResult
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.order.JoinOrderRequest
import drawing.ContentScope
import drawing.DrawHelpers
import app.checkout.ErrorHandler
import geometry.Bounds
import geometry.SizeMath
import graphics.PaintBrush
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import navigation.BackStackEntry
import navigation.NavigationController
import nodes.NodeDrawScope
import nonces.NonceRefresher
import offsets.OffsetPacking
import orderapi.OrderService
import orders.OrderFunction
import orders.OrderResultMapper
import popup.PopupOptions
import popup.PopupView
import popup.RetryJoinAction
import resultcontract.ResultContract
import runtime.EffectResult
import runtime.EffectScope
import runtime.ValueState
import rxbinding.ErrorBinding
import startorder.StartMode
import startorder.StartOrderPresenter
import textinput.EditValue
import textinput.TextOffsetMapping
import textlayout.CursorDefaults
import transformers.Transformers
import units.Direction

class OrderFlowLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    constructor(popup: PopupView, onDismiss: () -> Unit, options: PopupOptions, testTag: String, direction: Direction) :
        this(popup, onDismiss, testTag, options, direction, arity = 2)

    /**
     * The order number is stored in arg2 and the pin code in arg1, the reverse of the parameter
     * order; mapError and RetryJoinAction read them from those slots.
     */
    constructor(presenter: StartOrderPresenter, orderNumber: String, pinCode: String, password: String?, deviceId: String?) :
        this(presenter, pinCode, orderNumber, password, deviceId, arity = 7)

    /**
     * Maps a join-order error (the pre-order arities are PreOrderErrorLambda's).
     */
    fun mapError(error: Throwable): SingleSource<*> {
        // Two specific RestError codes become domain exceptions carrying the order number from
        // arg2. Any other error, including one that is not a RestError, is re-emitted unchanged as
        // a failed Single.
        return if (error is RestError && error.code == "E-ORD-0317") {
            Single.error<Any>(OrderNotFoundException(arg2 as String?, error.message))
        } else if (error is RestError && error.code == "E-ORD-0085") {
            val presenter = arg0 as StartOrderPresenter
            Single.error<Any>(
                PaymentMethodRequiredException(
                    presenter.context.getString(R.string.error_card_required_for_pat),
                    RetryJoinAction(presenter, arg2 as String?, arg1 as String?, arg3 as String?, arg4 as String?),
                ),
            )
        } else {
            Single.error<Any>(error)
        }
    }

    /**
     * Handles the two effect arities: arity 0 registers a result launcher, and any other arity is
     * treated as the popup case. Both return a DisposeAction tagged with a kind and the object it
     * was created for.
     */
    fun invoke(scope: EffectScope): EffectResult {
        return when (arity) {
            0 -> {
                val holder = arg0 as LauncherHolder
                val registry = arg1 as ActivityResultRegistry
                val key = arg2 as String
                @Suppress("UNCHECKED_CAST")
                val contract = arg3 as ResultContract<Any?, Any?>
                val callbackState = arg4 as ValueState<*>
                // The launcher is stored on the holder, and that same holder is handed to
                // DisposeAction(0, …).
                holder.launcher = registry.register(key, contract, LauncherCallback(callbackState))
                DisposeAction(0, holder)
            }
            else -> {
                val popup = arg0 as PopupView
                val params = popup.layoutParams
                // The popup is added to the window manager with its current layout params before
                // update applies the latest dismiss callback, options, tag and direction.
                popup.windowManager.addView(popup, params)
                @Suppress("UNCHECKED_CAST")
                popup.update(arg1 as () -> Unit, arg3 as PopupOptions, arg2 as String, arg4 as Direction)
                DisposeAction(10, popup)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            // Arities 0 and 2 both go through the EffectScope overload, which then separates them.
            0 -> invoke(p1 as EffectScope)
            1 -> {
                val contentScope = p1 as ContentScope
                val drawScope = contentScope as NodeDrawScope
                // The content is drawn first so that the cursor line is painted over it.
                drawScope.drawContent()
                // The animated value is clamped, so 1.3 becomes 1.0 and -0.2 becomes 0, and a zero
                // alpha skips drawing entirely.
                val alpha = ((arg0 as AnimatedValue).value() as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val mapping = arg1 as TextOffsetMapping
                    val selection = (arg2 as EditValue).selection
                    // The selection start is packed into the upper 32 bits.
                    val cursorOffset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = (arg3 as textlayout.TextFieldLayoutState).layoutResult
                    val textLayout = layoutResult?.textLayout()
                    // Before any layout exists, the cursor falls back to a zero rectangle at the
                    // origin.
                    val cursorRect = if (textLayout != null) {
                        textLayout.cursorRect(cursorOffset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val thickness = drawScope.toPx(CursorDefaults.thickness)
                    val halfThickness = thickness / 2
                    // The x position is shifted by half the stroke so the line's left edge sits at
                    // the glyph offset, then clamped to the right edge. With width 100 and
                    // thickness 2, maxX is 99, so a cursor left of 99.5 gives 100.5, which is
                    // clamped to 99.
                    var cursorX = cursorRect.left + halfThickness
                    val maxX = SizeMath.width(drawScope.size()) - halfThickness
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    val start = OffsetPacking.pack(cursorX, cursorRect.top)
                    val end = OffsetPacking.pack(cursorX, cursorRect.bottom)
                    DrawHelpers.drawLine(contentScope, arg4 as PaintBrush, start, end, thickness, alpha, 432)
                }
                Unit
            }
            2 -> invoke(p1 as EffectScope)
            3 -> {
                // Sets the shared flag, then passes the entries between the shared cursor and this
                // entry, inclusive. For [A,B,C,D] with cursor 1 and entry C (index 2), added is
                // subList(1,3) = [B,C] and the cursor becomes 3. An entry not in the list adds
                // nothing and leaves the cursor as it is. subList throws if the cursor is already
                // past index+1.
                val entry = p1 as BackStackEntry
                (arg0 as Ref.BooleanRef).element = true
                @Suppress("UNCHECKED_CAST")
                val entries = arg1 as List<BackStackEntry>
                val index = entries.indexOf(entry)
                val added: List<BackStackEntry>
                if (index != -1) {
                    val cursor = arg2 as Ref.IntRef
                    val from = cursor.element
                    val to = index + 1
                    added = entries.subList(from, to)
                    cursor.element = to
                } else {
                    added = emptyList()
                }
                (arg3 as NavigationController).addEntry(entry.destination, arg4 as Bundle?, entry, added)
                Unit
            }
            6 -> {
                val isMpoEnabled = p1 as Boolean
                val presenter = arg0 as StartOrderPresenter
                presenter.startMode = arg1 as StartMode
                // A new order is joined only when the flag is true and the order number is null or
                // blank; otherwise the existing number is joined.
                val joinAsNew: Boolean = if (isMpoEnabled) {
                    (arg2 as String?).isNullOrBlank()
                } else {
                    false
                }
                val locationId = arg3 as String
                val orderKey = arg4 as String?
                val orderNumber = arg2 as String?
                val repository = presenter.orderRepository
                val nonce = presenter.nonce
                val api = repository.api
                val request: Single<OperationResult> = (api.create(OrderService::class.java) as OrderService)
                    .joinOrder(nonce, JoinOrderRequest.of(orderKey, locationId, orderNumber, joinAsNew))
                // The request is wrapped with two hooks on the same api (kinds 8 and 9), then
                // composed with the standard transformers and then the nonce refresher, in that
                // order.
                val beforeCall = ApiHook(api, 8)
                val afterCall = ApiHook(api, 9)
                val tracked = CallTracking.wrap(beforeCall, HookAdapter(afterCall), request)
                    .compose(Transformers.standard)
                    .compose(NonceRefresher(1, nonce))
                val resultMapper = OrderResultMapper(repository, 13)
                val mapper = OrderFunction(resultMapper, 20)
                // doOnSuccess runs the result mapper as a side effect and leaves the emitted
                // OperationResult unchanged.
                val mapped = tracked.doOnSuccess(mapper)
                val errorHandler = repository.errorHandler
                // Errors pass through the ErrorHandler transformer before being bound to the
                // repository's error handler, and the bound result is returned from this branch.
                ErrorBinding.bind(errorHandler, false, mapped.compose(ErrorHandler.transformer(null)))
            }
            else -> mapError(p1 as Throwable)
        }
    }
}
