package app.checkin

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.cardinalcommerce.cardinalmobilesdk.models.Payment
import com.judopay.judokit.android.api.model.response.Receipt
import app.checkin.TopupManager.TopUpError
import com.elnono.tenants.tenantname.payment.gpay.`GooglePayManager$PaymentCanceledException` as PaymentCanceledException
import com.elnono.tenants.tenantname.payment.payment_method_manager.`PaymentMethodManager$CanceledError` as CanceledError
import com.elnono.tenants.tenantname.ui.customViews.v4.AddCredentialException
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.order.IntentPaymentReference
import com.dorvono.peppersdk.model.order.OrderType
import com.dorvono.peppersdk.model.order.TokenPaymentReference
import com.dorvono.peppersdk.model.order.TransactionPaymentReference
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.stripe.android.model.PaymentIntent
import app.view.Optional
import io.reactivex.Completable
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import com.google.android.gms.wallet.PaymentDataRequest as JsonPayload
import com.dorvono.peppersdk.model.order.OrderMode
import org.json.JSONObject
import payments.TransactionResult
import app.sort.Selector as IndexedComparator
import award.AwardStampView as DeferredAction
import views.TextViewEvents

/**
 * Each index selects one behaviour and casts the input to the type that branch expects, so passing
 * the wrong type throws ClassCastException.
 */
class OrderFlowFunction(val index: Int) : (Any?) -> Any? {
    /**
     * One shared instance per index, 0 to 29, so callers reuse these instead of creating new ones.
     */
    companion object {
        /** The stamp detector's points of the last touch, once the fingers have been still 50 ms. */
        @JvmField val pointsMapper = OrderFlowFunction(30)
        /** The stamp detector's error handler: the error's stack trace is printed. */
        @JvmField val errorHandler = OrderFlowFunction(3)
        /** Google Pay: the built request JSON as the payment data request. */
        @JvmField val requestMapper = OrderFlowFunction(7)
        /** Google Pay: a failed payment is logged unless the user cancelled it. */
        @JvmField val resultMapper = OrderFlowFunction(8)
        /** Square: the card nonce as a token payment reference. */
        @JvmField val CARD_RESULT = OrderFlowFunction(14)
        /** Square: the buyer verification token as a token payment reference. */
        @JvmField val VERIFICATION_RESULT = OrderFlowFunction(15)
        /** External loyalty award: a failed credential step becomes AddCredentialException. */
        @JvmField val CREDENTIAL_RESULT = OrderFlowFunction(20)
        /** Order type choice: its failure is logged. */
        @JvmField val ERROR_LOGGER = OrderFlowFunction(21)
        /** Order type choice: the picked order mode as the SDK's order type. */
        @JvmField val ORDER_TYPE_RESULT = OrderFlowFunction(22)
        /** Loyalty balance and award stamp views: a state stream's failure is logged. */
        @JvmField val ON_ERROR = OrderFlowFunction(23)
        /** Award card: each deferred stamp animation is run as it comes. */
        @JvmField val START_STAMP_ANIMATION = OrderFlowFunction(26)
        /** Awards carousel: awards outside their date-time restriction are dropped. */
        @JvmField val awardsListMapper = OrderFlowFunction(28)
        /** Awards carousel: the awards in display order. */
        @JvmField val awardsResultMapper = OrderFlowFunction(29)
        /** Award card: only the views left visible (a blank text hides its view) fade in. */
        @JvmField val VIEW_FILTER: (Any?) -> Boolean = { (it as View).visibility == View.VISIBLE }
        /** Award card: a view's fade in, from its alpha now (0 as the card builds it) to opaque. */
        @JvmField val VIEW_ANIMATOR: (Any?) -> Any? = { ObjectAnimator.ofFloat(it as View, View.ALPHA, 1.0f) }
        val instance0 = OrderFlowFunction(0); val instance1 = OrderFlowFunction(1); val instance2 = OrderFlowFunction(2); val instance3 = OrderFlowFunction(3); val instance4 = OrderFlowFunction(4); val instance5 = OrderFlowFunction(5); val instance6 = OrderFlowFunction(6); val instance7 = OrderFlowFunction(7); val instance8 = OrderFlowFunction(8); val instance9 = OrderFlowFunction(9); val instance10 = OrderFlowFunction(10); val instance11 = OrderFlowFunction(11); val instance12 = OrderFlowFunction(12); val instance13 = OrderFlowFunction(13); val instance14 = OrderFlowFunction(14); val instance15 = OrderFlowFunction(15); val instance16 = OrderFlowFunction(16); val instance17 = OrderFlowFunction(17); val instance18 = OrderFlowFunction(18); val instance19 = OrderFlowFunction(19); val instance20 = OrderFlowFunction(20); val instance21 = OrderFlowFunction(21); val instance22 = OrderFlowFunction(22); val instance23 = OrderFlowFunction(23); val instance24 = OrderFlowFunction(24); val instance25 = OrderFlowFunction(25); val instance26 = OrderFlowFunction(26); val instance27 = OrderFlowFunction(27); val instance28 = OrderFlowFunction(28); val instance29 = OrderFlowFunction(29); }

    @Throws(Throwable::class)
    override fun invoke(o: Any?): Any? {
        val a = Unit
        return when (index) {
            0 -> {
                val _u = o as UserActivateResponse
                Analytics.logEvent("User_Activation_Success")
                a
            }
            1 -> { val it = o as Throwable
                Analytics.logEvent("User_Activation_Error", kotlin.Pair("Error", it.message))
                a
            }
            2 -> { val _u = o as CreateStampNonceResponse
                a
            }
            3 -> { val it = o as Throwable
                it.printStackTrace()
                a
            }
            4 -> { val it = o as Throwable
                // Only the message is kept, and the original exception type and stack trace are
                // lost.
                return Completable.error(TopUpError(it.message))
            }
            5 -> { val it = o as Throwable
                // A socket timeout becomes TimeoutException so callers can tell it apart from
                // other top-up failures.
                return when (it) {
                    is SocketTimeoutException -> Single.error<Any>(TimeoutException())
                    else -> Single.error<Any>(TopUpError(it.message))
                }
            }
            6 -> { val it = o as TextToken
                // Quoting makes regex characters in the token match literally, so "1.5" no longer
                // matches "125".
                return Pattern.quote(it.text)
            }
            7 -> { val it = o as JSONObject
                return JsonPayload.fromJson(it.toString())
            }
            8 -> { val it = o as Throwable
                // A canceled Google Pay payment is not logged as a failure.
                if (it !is PaymentCanceledException) {
                    Logger.error("Google Pay payment failed", it)
                }
                a
            }
            // Throws NullPointerException if the receipt has no id.
            9 -> { val it = o as Receipt; return TransactionResult(it.receiptId!!, null) }
            10 -> { val it = o as Throwable
                it.printStackTrace()
                a
            }
            11 -> { val it = o as Throwable
                // NoSuchElementException is reported as the user canceling, and every other error
                // passes through unchanged.
                return when (it) {
                    is NoSuchElementException -> Single.error<Any>(CanceledError())
                    else -> Single.error<Any>(it)
                }
            }
            12 -> { val _u = o as Card
                Analytics.logEvent("Payment_Method_Add_Success")
                a
            }
            13 -> { val it = o as Throwable
                Analytics.logEvent("Payment_Method_Add_Failed", kotlin.Pair("Error", it.message))
                a
            }
            14 -> { val it = o as String
                return Optional(TokenPaymentReference(it))
            }
            15 -> { val it = o as String
                return Optional(TokenPaymentReference(it))
            }
            16 -> { val it = o as PaymentIntent
                return Optional(IntentPaymentReference(it.id!!))
            }
            17 -> { val it = o as Optional<*>
                // An empty Optional stays empty, and a present value must be a Payment or the cast
                // throws.
                return Optional(it.value?.let { req -> TransactionPaymentReference((req as Payment).processorTransactionId) })
            }
            18 -> { val it = o as Throwable
                // Any failure becomes an empty list instead of an error.
                return emptyList<Any?>()
            }
            19 -> { val it = o as Throwable
                it.printStackTrace()
                a
            }
            20 -> { val it = o as Throwable
                // The original cause is dropped.
                return Completable.error(AddCredentialException())
            }
            21 -> { val it = o as Throwable
                Logger.error("Failed to pick a scenario", it)
                a
            }
            22 -> { val it = o as OrderMode
                // This when is exhaustive, so a new OrderMode value will not compile until it is
                // mapped here.
                return when (it) {
                    OrderMode.ORDER_TO_TABLE -> OrderType.ORDER_TO_TABLE
                    OrderMode.PREORDER -> OrderType.PREORDER
                }
            }
            23 -> { val it = o as Throwable
                Logger.error("Failed to handle loyalty balance module state", it)
                a
            }
            24 -> { val _u = o as TextView
                return TextViewEvents.changes(_u)
            }
            25 -> { val _u: View = o as TextView
                // Alpha 0 hides the view but keeps its space in the layout.
                _u.alpha = 0.0f
                a
            }
            26 -> { val _u = o as DeferredAction
                _u.startAnimationIfReady()
                a
            }
            27 -> { val it = o as Throwable
                it.printStackTrace()
                a
            }
            28 -> { val it = o as List<Award>
                // Keeps awards without a restriction and those whose restriction window contains the current time
                val list = ArrayList<Award>()
                // The current time is read once, so every award is checked against the same
                // instant.
                val cal = Calendar.getInstance()
                for (award in it) {
                    if (award.dateTimeRestriction == null) {
                        list.add(award)
                        continue
                    }
                    // An award whose restriction lacks either the start or the end date is
                    // dropped.
                    if (award.dateTimeRestriction?.startDate != null && award.dateTimeRestriction?.endDate != null) {
                        val start = restrictionDate(award.dateTimeRestriction!!.startDate!!, true)
                        val end = restrictionDate(award.dateTimeRestriction!!.endDate!!, false)
                        // Start is inclusive and end is exclusive, so an award is kept while start
                        // <= now < end.
                        if (cal >= start && end > cal) {
                            list.add(award)
                        }
                    }
                }
                list
            }
            30 -> { val it = o as List<*>
                // The fingers of the last touch event, once they have stayed still for 50 ms
                // (the detector's debounce): the points as they were.
                return it.toList()
            }
            else -> { val it = o as List<Any?>
                // Handles index 29 and any index above it.
                return it.sortedWith(IndexedComparator(26))
            }
        }
    }
}
