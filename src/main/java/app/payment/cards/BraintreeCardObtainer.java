/*
 * Obtains a Braintree payment method nonce as an RxJava Maybe. obtain shows a progress dialog and
 * fetches a client token through the repository. The token then passes through two
 * PaymentNonceMapper steps: kind 0 turns it into a Maybe, and kind 1 maps the value that Maybe
 * emits. The card result comes back as an activity result event to onActivityResult, which signals
 * whatever MaybeEmitter the weak emitter field still holds. The constructor registers a lifecycle
 * observer on the activity through a coroutine on the main dispatcher.
 */
package app.payment.cards;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer.BraintreeCardObtainer$activityLifecycleObserver$1;

import order.FunctionWrapper;
import app.binding.ProgressDialog;
import app.pepper.support.PepperRepository;

import app.checkin.LoadingManager;
import app.checkin.TenantConfig;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.io.Serializable;
import java.lang.ref.WeakReference;




import events.ActivityResultEvent;
import app.base.BaseActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import checks.NullChecks;
import events.EventBus;

public final class BraintreeCardObtainer implements CardObtainer {
  public final BaseActivity activity;
  public final LoadingManager resources;
  public final EventBus paymentSettings;
  public final TenantConfig analytics;
  public final PepperRepository tokenProvider;
  /**
   * Weak reference to the pending MaybeEmitter; onActivityResult does nothing while it is null or
   * its target has been collected, so results with no waiting subscriber are dropped.
   */
  public WeakReference emitter;

  public BraintreeCardObtainer(BaseActivity activity, EventBus paymentSettings, PepperRepository tokenProvider, TenantConfig analytics, LoadingManager resources) {
    this.tokenProvider = tokenProvider;
    this.resources = resources;
    this.activity = activity;
    this.paymentSettings = paymentSettings;
    this.analytics = analytics;
    LifecycleObserver observer = new BraintreeCardObtainer$activityLifecycleObserver$1(this);
    // The coroutine runs in the activity's lifecycle scope, so the observer is never added if the
    // activity is destroyed before it starts; Main.immediate runs it without re-dispatch when
    // already on the main thread.
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
    // Adds the lifecycle observer from the main dispatcher.
    BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new BraintreeObserverRegistration(this, observer, null));
  }

  @Override
  public final Maybe obtain() {
    // The same dialog is handed to fetchPaymentClientToken rather than dismissed here.
    ProgressDialog object0 = LoadingManager.showProgressDialog(this.resources, R.string.progress_fetching_details);
    return this.tokenProvider.fetchPaymentClientToken(object0)
      .flatMapMaybe(new FunctionWrapper(new PaymentNonceMapper(this, 0), 20))
      .map(
      new FunctionWrapper(new PaymentNonceMapper(this, 1), 21)
    );
  }

  @com.squareup.otto.Subscribe
  public final void onActivityResult(ActivityResultEvent activityResultEvent0) {
    DropInResult dropInResult0;
    Serializable serializable2;
    NullChecks.checkParameter(activityResultEvent0, "event");
    if(this.emitter != null) {
      Object object0 = this.emitter.get();
      // Only request code 502 belongs to this obtainer; events with other codes arriving on the
      // bus are ignored.
      if(object0 != null && activityResultEvent0.requestCode == 502) {
        Intent intent0 = activityResultEvent0.data;
        switch(activityResultEvent0.resultCode) {
          // -1 is Activity.RESULT_OK: the drop-in result extra must be present and carry a nonce,
          // which becomes the success value.
          case -1: {
            if(intent0 == null) {
              dropInResult0 = null;
            }
            else {
              dropInResult0 = (DropInResult)intent0.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
            }
            NullChecks.checkNotNull(dropInResult0);
            PaymentMethodNonce paymentMethodNonce0 = dropInResult0.getPaymentMethodNonce();
            NullChecks.checkNotNull(paymentMethodNonce0);
            ((MaybeEmitter)object0).onSuccess(paymentMethodNonce0);
            ((MaybeEmitter)object0).onComplete();
            return;
          }
          // 0 is Activity.RESULT_CANCELED: the Maybe completes empty, so backing out is not
          // treated as an error.
          case 0: {
            ((MaybeEmitter)object0).onComplete();
            return;
          }
          // Any other code is a failure, for example result code 1 with an IOException in the
          // error extra emits that IOException; a missing intent or a non-exception extra yields a
          // bare RuntimeException.
          default: {
            if(intent0 == null) {
              serializable2 = null;
            }
            else {
              serializable2 = intent0.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            }
            Exception exception0 = serializable2 instanceof Exception ? ((Exception)serializable2) : null;
            if(exception0 == null) {
              exception0 = new RuntimeException();
            }
            ((MaybeEmitter)object0).onError(exception0);
            ((MaybeEmitter)object0).onComplete();
          }
        }
      }
    }
  }
}
