/*
 * Obtains card details through the Judo SDK as a Maybe, with at most one request pending. obtain
 * refuses while the weak emitter field is set; otherwise it creates a Maybe through ActionCallback
 * and maps its value through DialogActionHandler. The result arrives as an activity result event
 * in onActivityResult, which signals the emitter and then clears the field so a later obtain can
 * start. Judo is built once in the constructor, which also adds the lifecycle observer directly.
 */
package app.payment.cards;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;

import com.judopay.judokit.android.Judo;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.payment.payment_method_manager.obtainer.JudoCardObtainer$activityLifecycleObserver$1;

import order.FunctionWrapper;
import app.signup.ActionCallback;
import actionitem.DialogActionHandler;

import app.checkin.PaymentSdkFactory;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import events.ActivityResultEvent;
import app.base.BaseActivity;
import checks.NullChecks;
import events.EventBus;

public final class JudoCardObtainer implements CardObtainer {
  public final BaseActivity activity;
  public final EventBus paymentSettings;
  public final Judo judo;
  public WeakReference emitter;

  public JudoCardObtainer(PaymentSdkFactory paymentSdkFactory0, BaseActivity activity, EventBus paymentSettings) {
    this.activity = activity;
    this.paymentSettings = paymentSettings;
    this.judo = PaymentSdkFactory.buildJudo(paymentSdkFactory0);
    LifecycleObserver observer = new JudoCardObtainer$activityLifecycleObserver$1(this);
    // Added synchronously, so the constructor must run on the main thread that
    // Lifecycle.addObserver expects.
    activity.getLifecycle().addObserver(observer);
  }

  @Override
  public final Maybe obtain() {
    // A pending request blocks a second one, which gets an immediate error built from the
    // error_abstract string.
    if(this.emitter != null) {
      return Maybe.error(new RuntimeException(this.activity.getString(R.string.error_abstract)));
    }
    Maybe maybeCreate0 = Maybe.create(new ActionCallback(23, this));
    Maybe resumeNext0 = maybeCreate0.map(new FunctionWrapper(new DialogActionHandler(26, this), 22));
    return resumeNext0;
  }

  @com.squareup.otto.Subscribe
  public final void onActivityResult(ActivityResultEvent activityResultEvent0) {
    NullChecks.checkParameter(activityResultEvent0, "event");
    Reference reference0 = this.emitter;
    if(reference0 != null) {
      Object object0 = reference0.get();
      if(object0 != null && activityResultEvent0.requestCode == 501) {
        Intent intent0 = activityResultEvent0.data;
        switch(activityResultEvent0.resultCode) {
          // Code 2 is success: the intent and its result parcelable are required, and the
          // parcelable is emitted.
          case 2: {
            NullChecks.checkNotNull(intent0);
            Parcelable parcelable0 = intent0.getParcelableExtra("com.judopay.judokit.android.result");
            NullChecks.checkNotNull(parcelable0);
            ((MaybeEmitter)object0).onSuccess(parcelable0);
            ((MaybeEmitter)object0).onComplete();
            break;
          }
          case 3: {
            ((MaybeEmitter)object0).onComplete();
            break;
          }
          // Code 4 is an error whose message is the intent's data string, or null when there is no
          // intent.
          case 4: {
            String s = intent0 == null ? null : intent0.getDataString();
            ((MaybeEmitter)object0).onError(new RuntimeException(s));
            ((MaybeEmitter)object0).onComplete();
          }
        }
        // Reached for every request-501 result with a live emitter, including codes other than 2
        // to 4 that signal nothing. The field therefore never stays set after a matching result.
        Reference reference1 = this.emitter;
        if(reference1 != null) {
          reference1.clear();
        }
        this.emitter = null;
      }
    }
  }
}
