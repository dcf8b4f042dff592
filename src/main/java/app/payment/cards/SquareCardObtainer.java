/*
 * Obtains card details through the Square SDK as a Maybe, tracking a card entry request and a
 * buyer verification request through two weak emitter fields. obtain only starts while both are
 * null: it creates a Maybe through ActionCallback, flat-maps it with SquareCardMapper kind 0 and
 * maps it with kind 1. onActivityResult hands each result to the CardEntry or BuyerVerification
 * value together with a ResultCallbackAdapter, which clears the matching field once handled. The
 * constructor registers a lifecycle observer through a coroutine on the main dispatcher.
 */
package app.payment.cards;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer.SquareCardObtainer$activityLifecycleObserver$1;
import com.dorvono.peppersdk.model.error.PepperError;

import order.FunctionWrapper;
import app.signup.ActionCallback;
import app.pepper.support.StorageHelper;

import app.checkin.PaymentSdkFactory;
import app.checkin.TenantConfig;

import io.reactivex.Maybe;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;




import events.ActivityResultEvent;
import sqip.BuyerVerification;
import sqip.CardEntry;

import app.base.BaseActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.gms.internal.measurement.g3_2;
import checks.NullChecks;
import events.EventBus;
import lazy2.LazyValue;

public final class SquareCardObtainer implements CardObtainer {
  /**
   * Weak reference to the MaybeEmitter waiting for card entry; nulled by ResultCallbackAdapter
   * kind 0 or ReferenceClearer kind 0.
   */
  public WeakReference cardEmitter;
  public final LazyValue cardEntryLazy;
  public final BaseActivity activity;
  public final EventBus paymentSettings;
  /**
   * Weak reference to the SingleEmitter waiting for buyer verification; nulled by
   * ResultCallbackAdapter kind 1 or ReferenceClearer with a non-zero kind.
   */
  public WeakReference verificationEmitter;
  public final LazyValue buyerVerificationLazy;
  public final PaymentSdkFactory squareSettings;
  public final StorageHelper tokenSettings;
  public final TenantConfig analytics;
  public final LazyValue lazyState;

  public SquareCardObtainer(BaseActivity activity, EventBus paymentSettings, StorageHelper tokenSettings, TenantConfig analytics, PaymentSdkFactory paymentSdkFactory0) {
    this.activity = activity;
    this.squareSettings = paymentSdkFactory0;
    this.paymentSettings = paymentSettings;
    this.tokenSettings = tokenSettings;
    this.analytics = analytics;
    // The three values are built from PaymentProviderGetter kinds 1, 0 and 2; cardEntryLazy and
    // buyerVerificationLazy are read through getValue only when a matching activity result
    // arrives.
    this.lazyState = g3_2.G(new PaymentProviderGetter(this, 1));
    this.cardEntryLazy = g3_2.G(new PaymentProviderGetter(this, 0));
    this.buyerVerificationLazy = g3_2.G(new PaymentProviderGetter(this, 2));
    LifecycleObserver observer = new SquareCardObtainer$activityLifecycleObserver$1(this);
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
    // Adds the lifecycle observer from the main dispatcher.
    BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new SquareObserverRegistration(this, observer, null));
  }

  @Override
  public final Maybe obtain() {
    // Either pending emitter blocks a new request, which gets a PepperError built from the
    // error_abstract string instead.
    if(this.cardEmitter == null && this.verificationEmitter == null) {
      Maybe maybeCreate0 = Maybe.create(new ActionCallback(24, this));
      Maybe o_20 = maybeCreate0.flatMap(new FunctionWrapper(new SquareCardMapper(this, 0), 23));
      return o_20.map(new FunctionWrapper(new SquareCardMapper(this, 1), 24));
    }
    return Maybe.error(new PepperError(this.activity.getString(R.string.error_abstract)));
  }

  @com.squareup.otto.Subscribe
  public final void onActivityResult(ActivityResultEvent activityResultEvent0) {
    NullChecks.checkParameter(activityResultEvent0, "event");
    Intent intent0 = activityResultEvent0.data;
    switch(activityResultEvent0.requestCode) {
      // 503 is a card entry result and 504 a buyer verification result; each is dropped when its
      // emitter is null or collected, and other request codes are ignored.
      case 503: {
        Reference reference0 = this.cardEmitter;
        if(reference0 != null) {
          Object object2 = reference0.get();
          if(object2 != null) {
            ((CardEntry)this.cardEntryLazy.getValue()).handleActivityResult(intent0, new ResultCallbackAdapter(object2, 0, this));
          }
        }
        break;
      }
      case 504: {
        Reference reference1 = this.verificationEmitter;
        if(reference1 != null) {
          Object object1 = reference1.get();
          if(object1 != null) {
            ((BuyerVerification)this.buyerVerificationLazy.getValue()).handleActivityResult(intent0, new ResultCallbackAdapter(object1, 1, this));
          }
        }
      }
    }
  }
}
