/*
 * Coroutine body that adds a lifecycle observer to the BraintreeCardObtainer's activity. create
 * copies the obtainer and observer into a fresh instance bound to the given continuation. invoke
 * runs that copy's invokeSuspend with Unit, which does the work in one step without suspending.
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

public final class BraintreeObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BraintreeCardObtainer obtainer;
  public final LifecycleObserver observer;

  public BraintreeObserverRegistration(BraintreeCardObtainer braintreeCardObtainer, LifecycleObserver observer0, Continuation continuation0) {
    super(2, continuation0);
    this.obtainer = braintreeCardObtainer;
    this.observer = observer0;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation0) {
    return new BraintreeObserverRegistration(this.obtainer, this.observer, continuation0);
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    return ((BraintreeObserverRegistration)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(object0);
    // BraintreeCardObtainer launches this on Main.immediate, the thread that Lifecycle.addObserver
    // expects.
    this.obtainer.activity.getLifecycle().addObserver(this.observer);
    return Unit.INSTANCE;
  }
}
