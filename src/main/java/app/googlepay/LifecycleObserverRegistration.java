/*
 * Coroutine body launched by the GooglePayManager constructor that adds the manager's activity
 * lifecycle observer to its activity's lifecycle. It has no suspension point, so a single call to
 * invokeSuspend runs it to completion.
 */
package app.googlepay;

import androidx.lifecycle.LifecycleObserver;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;
import kotlin.Unit;
import results.ResultChecks;

public final class LifecycleObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GooglePayManager manager;
   public final LifecycleObserver activityLifecycleObserver;


   public LifecycleObserverRegistration(GooglePayManager manager, LifecycleObserver activityLifecycleObserver, Continuation completion) {
      super(2, completion);
      this.manager = manager;
      this.activityLifecycleObserver = activityLifecycleObserver;
   }

   /**
    * Builds a fresh instance bound to the given continuation. The launching coroutine machinery
    * calls this before running the body.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new LifecycleObserverRegistration(this.manager, this.activityLifecycleObserver, completion);
   }


   /**
    * Creates a bound copy and runs it directly. The scope argument is only cast, never stored.
    */
   public Object invoke(Object p1, Object p2) {
      LifecycleObserverRegistration registration = (LifecycleObserverRegistration) create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      registration.invokeSuspend(unit);
      return unit;
   }



   /**
    * throwOnFailure rethrows if the value the coroutine resumed with is a failure, so the observer
    * is only added on a normal start.
    */
   public Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      this.manager.lifecycleOwner.getLifecycle().addObserver(this.activityLifecycleObserver);
      return Unit.INSTANCE;
   }

}
