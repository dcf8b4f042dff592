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
 * Coroutine body that adds the StripeCardObtainer's lifecycle observer to its activity's
 * lifecycle.
 */
public final class JudoObserverRegistration extends SuspendBlock implements Lambda2 {
  public final StripeCardObtainer obtainer;
  public final f0_2 observer;

  public JudoObserverRegistration(StripeCardObtainer stripeCardObtainer0, f0_2 observer, Continuation continuation0) {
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
    // create ignores its first argument and builds a fresh instance for each run.
    return ((JudoObserverRegistration)this.create(((d0_2)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(object0);
    this.obtainer.activity.getLifecycle().a(this.observer);
    return Unit.INSTANCE;
  }
}
