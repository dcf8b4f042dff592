package app.googlepay;

import androidx.lifecycle.f0_2;

import coroutine.SuspendBlock;

import kotlinx.coroutines.d0_2;

import analytics.TwoArgFunction;

import suspension.SuspendState;

import results.ResultChecks;

import continuation.ContinuationHandle;
import kotlin.Unit;

/**
 * Coroutine body launched by GooglePayManager's constructor. It passes the activity observer to
 * the manager's lifecycle.
 */
public final class LifecycleObserverRegistration extends SuspendBlock implements TwoArgFunction {
   public final GooglePayManager manager;
   public final f0_2 activityLifecycleObserver;


   public LifecycleObserverRegistration(GooglePayManager manager, f0_2 activityLifecycleObserver, ContinuationHandle completion) {
      super(2, completion);
      this.manager = manager;
      this.activityLifecycleObserver = activityLifecycleObserver;
   }

   /**
    * Each run gets a fresh instance bound to its own completion.
    */
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new LifecycleObserverRegistration(this.manager, this.activityLifecycleObserver, completion);
   }


   public Object invoke(Object p1, Object p2) {
      LifecycleObserverRegistration registration = (LifecycleObserverRegistration) create((d0_2) p1, (ContinuationHandle) p2);
      Unit unit = Unit.INSTANCE;
      registration.invokeSuspend(unit);
      return unit;
   }



   /**
    * A failed incoming result is rethrown before anything is registered. The body never suspends.
    */
   public Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      this.manager.lifecycleOwner.getLifecycle().a(this.activityLifecycleObserver);
      return Unit.INSTANCE;
   }

}
