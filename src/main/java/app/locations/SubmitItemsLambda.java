/*
 * Coroutine block that hands a list of items to the locations view model as a FilterLambda through
 * its runWhenAttached. create copies the view model and list into a fresh instance for each start,
 * and invoke runs that instance's body at once.
 */
package app.locations;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import support.SupportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LocationsViewModel adapter;
   public final List items;

   public SubmitItemsLambda(LocationsViewModel adapter, List items, Continuation completion) {
      super(2, completion);
      this.adapter = adapter;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SubmitItemsLambda(this.adapter, this.items, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SubmitItemsLambda lambda = (SubmitItemsLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invoke always returns Unit, and the body's own result is discarded.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the items are submitted.
      SupportUtils.throwOnFailure(result);
      List items = this.items;
      LocationsViewModel adapter = this.adapter;
      adapter.runWhenAttached(new FilterLambda(items, adapter));
      return Unit.INSTANCE;
   }
}
