/*
 * Resumes a suspended MappedFlowCollector.emit: it stores the result, sets label's sign bit to
 * mark resumption, and calls emit again with a null value and this continuation.
 */
package app.userdetails;

import flows.MappedFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(MappedFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final MappedFlowCollector collector;
    public int label;
    public Object result;

	@Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
