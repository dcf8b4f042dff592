/*
 * Coroutine body that adds a lifecycle observer to the activity of the StripeCardObtainer it
 * holds. create makes a fresh copy with the same obtainer and observer, bound to the new
 * continuation. invoke runs that copy's invokeSuspend with Unit, which registers the observer in a
 * single step.
 */
package app.payment.cards;

import androidx.lifecycle.LifecycleObserver;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import results.ResultChecks;

public final class JudoObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
  public final StripeCardObtainer obtainer;
  public final LifecycleObserver observer;

  public JudoObserverRegistration(StripeCardObtainer stripeCardObtainer0, LifecycleObserver observer, Continuation continuation0) {
    super(2, continuation0);
    this.obtainer = stripeCardObtainer0;
    this.observer = observer;
  }

  @Override
  public final Continuation create(Object object0, Continuation continuation0) {
    return new JudoObserverRegistration(this.obtainer, this.observer, continuation0);
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    return ((JudoObserverRegistration)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(object0);
    // Completes without ever suspending, so the coroutine finishes as soon as the observer is
    // added.
    this.obtainer.activity.getLifecycle().addObserver(this.observer);
    return Unit.INSTANCE;
  }
}
