package app.payment.cards;

import androidx.lifecycle.f0_2;

import coroutine.SuspendBlock;

import kotlinx.coroutines.d0_2;

import lambdas.Lambda2;

import results.ResultChecks;

import suspension.SuspendState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that adds the obtainer's lifecycle observer to its activity's lifecycle. The
 * constructor launches it on the immediate main dispatcher, so the observer is added on the main
 * thread.
 */
public final class BraintreeObserverRegistration extends SuspendBlock implements Lambda2 {
  public final BraintreeCardObtainer obtainer;
  public final f0_2 observer;

  public BraintreeObserverRegistration(BraintreeCardObtainer braintreeCardObtainer, f0_2 observer0, Continuation continuation0) {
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
    // create ignores its first argument and builds a fresh instance for each run.
    return ((BraintreeObserverRegistration)this.create(((d0_2)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(object0);
    this.obtainer.activity.getLifecycle().a(this.observer);
    return Unit.INSTANCE;
  }
}
