/*
 * Drives a single Google Pay payment at a time for an activity. requestPayment turns a price into
 * cents and builds a Single from PaymentDataRequestCallable, the request and result mappers, an
 * error handler and a PaymentCallback holding a fresh session id. The wallet result comes back
 * through the event bus as an ActivityResultEvent. onActivityResult hands it to the emitter held
 * weakly in callbackRef and then clears that reference. While callbackRef is non-null, any new
 * request fails at once with an "in progress" error.
 */
package app.googlepay;

import android.content.Intent;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.common.api.Status;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.payment.gpay.GooglePayManager$PaymentCanceledException;
import com.elnono.tenants.tenantname.payment.gpay.GooglePayManager$activityLifecycleObserver$1;

import app.order.SingleFunction;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkin.FunctionAdapter;
import app.checkin.OrderFlowFunction;

import app.common.CapturingLambda;

import wallet.ResolveHelper;
import wallet.WalletClient;
import wallet.WalletPaymentData;
import wallet.WalletSettings;

import app.base.BaseActivity;

import io.reactivex.internal.operators.single.k_2;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;




import events.ActivityResultEvent;
import com.squareup.otto.Subscribe;

import app.checkout4.PaymentCallback;

import app.paymentmethod.ScreenLambda;

import app.model.NamedValue;

import compat.IntentExtras;

import reporting.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.measurement.g3_2;
import lifecycleutil.ViewBindings;
import events.EventBus;
import lazy2.LazyValue;

public final class GooglePayManager {

   /**
    * configManager and configDataManager always reference the same TenantConfig instance.
    */
   public final TenantConfig configManager;
   /** configManager, under the name the checkout presenter reads it by. */
   public final TenantConfig configDataManager;
   public final WalletClient walletClient;
   /**
    * Weak holder for the SingleEmitter of the payment in flight; null means no payment is pending.
    * onActivityResult clears it under the manager's lock.
    */
   public WeakReference callbackRef;
   public final BaseActivity lifecycleOwner;
   public final EventBus eventBus;
   public final ResourceHelper resourceManager;
   public final LazyValue googleToGatewayMapper;

   /**
    * Every argument except lifecycleOwner is null-checked. The wallet client and the lifecycle
    * observer are both bound to lifecycleOwner, so it must be the activity that will receive the
    * wallet result.
    */
   public GooglePayManager(TenantConfig configDataManager, BaseActivity lifecycleOwner, EventBus eventBus, ResourceHelper resourceManager, dagger.Lazy googleToGatewayMapperLazy) {

      Intrinsics.checkNotNullParameter(configDataManager,             "configDataManager");
      Intrinsics.checkNotNullParameter(eventBus,                      "eventBus");
      Intrinsics.checkNotNullParameter(resourceManager,               "resourceManager");
      Intrinsics.checkNotNullParameter(googleToGatewayMapperLazy,     "googleToGatewayMapperLazy");

      this.configManager              = configDataManager;
      this.configDataManager          = configDataManager;
      this.lifecycleOwner             = lifecycleOwner;
      this.eventBus                   = eventBus;
      this.resourceManager            = resourceManager;
      this.googleToGatewayMapper      = g3_2.G(new ScreenLambda(17, googleToGatewayMapperLazy));
      h_2 optionsBuilder              = new h_2();
      // 1 selects the production wallet environment, 3 the test environment
      optionsBuilder.a(configDataManager.isProduction() ? 1 : 3);

      WalletSettings walletSettings   = new WalletSettings(optionsBuilder);
      // The wallet client is bound to the activity, so result intents are delivered to that
      // activity.
      this.walletClient               = new WalletClient(this.lifecycleOwner, walletSettings);
      GooglePayManager$activityLifecycleObserver$1 activityLifecycleObserver = new GooglePayManager$activityLifecycleObserver$1(this);
      LifecycleCoroutineScopeImpl lifecycleScope = ViewBindings.getLifecycleScope(lifecycleOwner);
      kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
      // Adding the observer is launched on the activity's lifecycle scope with the immediate main
      // dispatcher. Lifecycle observers must be added on the main thread, and the immediate
      // dispatcher runs the registration without re-dispatching when the constructor is already on
      // the main thread.
      BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LifecycleObserverRegistration(this, activityLifecycleObserver, null));
   }


   /**
    * The price is scaled to cents with banker's rounding. For example, 12.345 becomes 1234.5,
    * which rounds to 1234, while 12.355 becomes 1235.5, which rounds to 1236. BigDecimal.valueOf
    * keeps the double's shortest decimal form, so 12.345 is not widened into binary noise first.
    */
   public final Single requestPayment(double price) {
      BigDecimal val      = BigDecimal.valueOf(price);
      val                 = val.multiply(BigDecimal.valueOf((long)100)).setScale(0, RoundingMode.HALF_EVEN);
      long priceInCents   = val.longValue();
      Single result;

      // A pending emitter means an earlier request has not yet been answered. The returned Single
      // fails with a localized error and leaves that request untouched.
      if (this.callbackRef != null) {
         String getString = this.resourceManager.getString(R.string.error_google_payment_in_progress);
         result = Single.error(new RuntimeException(getString));

      } else {
         // Each request gets its own random session id, which is passed with the cent amount to
         // PaymentCallback.
         String sessionId = UUID.randomUUID().toString();
         Intrinsics.checkNotNullExpressionValue(sessionId, "toString(...)");
         PaymentDataRequestCallable paymentDataRequest = new PaymentDataRequestCallable(priceInCents, this);

         k_2 single = new k_2(paymentDataRequest, 1);
         OrderFlowFunction requestMapper = OrderFlowFunction.requestMapper;
         SingleFunction requestFunction = new SingleFunction(requestMapper, 13);

         io.reactivex.internal.operators.single.m_2 map = new io.reactivex.internal.operators.single.m_2(single, requestFunction, 1);
         CapturingLambda errorLambda = new CapturingLambda(23, this);
         SingleFunction errorFunction = new SingleFunction(errorLambda, 14);

         io.reactivex.internal.operators.single.m_2 doOnError = new io.reactivex.internal.operators.single.m_2(map, errorFunction, 0);
         PaymentCallback paymentCallback = new PaymentCallback(this, sessionId, priceInCents, 1);

         io.reactivex.internal.operators.single.m_2 doOnSuccess = new io.reactivex.internal.operators.single.m_2(doOnError, new SingleFunction(paymentCallback, 15), 0);
         OrderFlowFunction resultMapper = OrderFlowFunction.resultMapper;
         FunctionAdapter resultAdapter = new FunctionAdapter(resultMapper, 7);
         // The chain is assembled in this order: build the request JSON, apply the request mapper,
         // attach the error handler bound to this manager, attach the PaymentCallback, and finally
         // apply the result mapper.
         result = new io.reactivex.internal.operators.single.h_2(doOnSuccess, resultAdapter, 1);
      }
      return result;
   }

   @Subscribe
   public final void onActivityResult(ActivityResultEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // only results for the Google Pay request (code 401) are handled here
      if (event.requestCode != 401) {
         return;
      }
      Intent data = event.data;
      Reference ref;
      SingleEmitter callback;
      switch (event.resultCode) {
         // On success, the intent and its payment-data parcelable must both be present, or the
         // null checks throw. They are only read when an emitter is still reachable.
         case -1:
            ref = this.callbackRef;
            if (ref == null) {
               break;
            }
            callback = (SingleEmitter) ref.get();
            if (callback == null) {
               break;
            }
            Intrinsics.checkNotNull(data);
            WalletPaymentData paymentData = (WalletPaymentData) IntentExtras.getParcelable(data, "com.google.android.gms.wallet.PaymentData", WalletPaymentData.CREATOR);
            Intrinsics.checkNotNull(paymentData);
            ((io.reactivex.SingleEmitter) callback).onSuccess(paymentData);
            break;
         // A user cancel is reported as a PaymentCanceledException, which lets callers tell it
         // apart from real failures.
         case 0:
            ref = this.callbackRef;
            if (ref == null) {
               break;
            }
            callback = (SingleEmitter) ref.get();
            if (callback == null) {
               break;
            }
            ((io.reactivex.SingleEmitter) callback).onError(new GooglePayManager$PaymentCanceledException());
            break;

         // The error is reported to ErrorReporter even when no emitter is waiting. A missing
         // status is reported as code -1, e.g. "Google Pay Error: Code -1".
         case 1: {
            ResourceHelper resources            = this.resourceManager;
            int errorResultCode                 = ResolveHelper.RESULT_ERROR;
            Status status                       = data == null ? null : (Status)data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
            ErrorReporter errorReporter         = ErrorReporter.getInstance();
            int statusCode                      = status != null ? status.getStatusCode() : -1;
            errorReporter.record(new RuntimeException(com.stripe.android.a_2.j("Google Pay Error: Code ", statusCode)));

            ref = this.callbackRef;
            if (ref == null) {
               break;
            }
            callback = (SingleEmitter) ref.get();
            if (callback == null) {
               break;
            }
            Integer codeValue        = status != null ? status.getStatusCode() : -1;
            Intrinsics.checkNotNullParameter(codeValue, "value");
            String codeText          = codeValue.toString();
            NamedValue namedCode     = new NamedValue("code", codeText);
            // The status code is substituted into the localized template under the name "code".
            String message           = resources.getString(R.string.error_google_payment_error, new Object[] { namedCode });
            RuntimeException error   = new RuntimeException(message);
            ((io.reactivex.SingleEmitter) callback).onError(error);
            break;
         }

         // Any other result code gives the emitter a generic localized error.
         default:
            ref = this.callbackRef;
            if (ref == null) {
               break;
            }
            callback = (SingleEmitter) ref.get();
            if (callback == null) {
               break;
            }
            String message = this.resourceManager.getString(R.string.error_abstract);
            ((io.reactivex.SingleEmitter) callback).onError(new RuntimeException(message));
      }
      // Reached after every branch, including those with no emitter, so the slot is always freed
      // and the next requestPayment is accepted.
      synchronized (this) {
         WeakReference pendingRef    = this.callbackRef;
         if (pendingRef != null) {
            pendingRef.clear();
         }
         this.callbackRef      = (WeakReference)null;
      }
   }


}
