/*
 * Continuation that, when resumed, stores the result, sets the high bit of label and calls
 * collector.emit again with a null value and itself as the continuation.
 */
package app.locations;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectLambdaContinuation extends ContinuationImpl {
   public final FlowCollector collector;
   public Object result;
   public int label;


   public CollectLambdaContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, (Continuation)this);
   }
}
