/*
 * Runs Stripe 3DS authentication for a payment and returns the outcome as a Single.
 * authorizeWithMap stores the waiting emitter in activityRef and asks Stripe to start the next
 * action on the activity. The result comes back later as an ActivityResultEvent on the event bus,
 * and onActivityResult resolves that stored emitter with it. The manager is subscribed to the bus
 * only between the activity's onCreate and onDestroy. The card and amount paths do no
 * authentication and return an empty Optional.
 */
package app.payment.square

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elnono.tenants.itsu.R
import com.dorvono.peppersdk.model.error.PepperError
import com.stripe.android.getPaymentIntentResult
import com.stripe.android.model.StripeIntent
import com.squareup.otto.Subscribe as EventHandler
import app.checkin.PaymentSdkFactory
import app.checkin.ResourceHelper
import app.checkin.ResultMappers
import events.ActivityResultEvent
import app.googlepay.GooglePayPaymentResult
import app.payment.cards.RxFunctionAdapter
import app.base.BaseActivity
import app.view.Optional
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import app.events.AppEventBus

/**
 * Handle Stripe 3DS authentication.
 */
class StripeThreeDSAuthManager(
  paymentSdkFactory: PaymentSdkFactory,
  val lifecycleOwner: BaseActivity<*>,
  val eventBus: AppEventBus,
  val resources: ResourceHelper
) : PaymentProcessor {

  /**
   * Built once per manager, so starting the action and reading its result use the same instance.
   */
  val stripe = paymentSdkFactory.buildStripe()

  /**
   * Emitter waiting for the 3DS result
   */
  var activityRef: WeakReference<SingleEmitter<Any?>>? = null

  /**
   * Subscribe lifecycle listener
   */
  init {
    val activityLifecycleObserver = object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        eventBus.register(this@StripeThreeDSAuthManager)
      }

      override fun onDestroy(owner: LifecycleOwner) {
        eventBus.unregister(this@StripeThreeDSAuthManager)
      }
    }
    // LifecycleRegistry requires addObserver on the main thread, and Main.immediate runs it at
    // once when already there; an observer added late still receives the onCreate it missed.
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
      lifecycleOwner.lifecycle.addObserver(activityLifecycleObserver)
    }
  }

  /**
   * Stripe 3DS authentication. [paymentMethodData] contains the `paymentIntentClientSecret`
   * corresponding to a PaymentIntent.
   */
  override fun authorizeWithMap(paymentMethodData: Map<String?, Any?>): Single<Any?> {
    return if (paymentMethodData.containsKey("stripe")) {
      val paymentData =
        paymentMethodData["stripe"] as Map<String, String>
      val paymentIntentClientSecret = paymentData["paymentIntentClientSecret"]!!

      // The emitter is stored before Stripe is asked to act, so the result event can find it; only
      // a weak reference is kept.
      Single.create<Any?> { emitter ->
        activityRef = WeakReference(emitter)
        stripe.handleNextActionForPayment(lifecycleOwner, paymentIntentClientSecret)
      }.map(RxFunctionAdapter(ResultMappers.stripeResult, 5))
    } else {
      Single.just(Optional(null))
    }
  }

  override fun authorizeWithCard(orderAmount: Double, cardToken: GooglePayPaymentResult?): Single<Any?> = Single.just(
    Optional(null))

  override fun authorizeAmount(orderAmount: Double): Single<Any?> = Single.just(Optional(null))

  /**
   * Resolves the waiting emitter with the PaymentIntent result delivered to the activity.
   */
  @EventHandler
  fun onActivityResult(event: ActivityResultEvent) {
    // If no emitter is waiting, because none was set or it was already collected, the event is
    // dropped.
    val emitter = activityRef?.get() ?: return

    if (stripe.isPaymentResult(event.requestCode, event.data)) {
      // getPaymentIntentResult suspends, so it runs in a coroutine that is cancelled with the
      // activity's lifecycle.
      lifecycleOwner.lifecycleScope.launch {
        val result = try {
          stripe.getPaymentIntentResult(event.requestCode, event.data!!)
        } catch (throwable: Throwable) {
          emitter.onError(throwable)

          return@launch
        }

        val paymentIntent = result.intent
        val status = paymentIntent.status

        // RequiresCapture and RequiresConfirmation are passed on as success with the intent rather
        // than as errors.
        when (status) {
          StripeIntent.Status.Succeeded,
          StripeIntent.Status.RequiresCapture,
          StripeIntent.Status.RequiresConfirmation,
          -> {
            emitter.onSuccess(paymentIntent)
          }

          else -> {
            // Any other status, for example RequiresPaymentMethod after a failed challenge, fails
            // with Stripe's message or a generic error string.
            emitter.onError(PepperError(result.failureMessage
              ?: resources.getString(R.string.error_abstract)))
          }
        }
      }
    }
  }
}
