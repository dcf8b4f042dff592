/*
 * Resumes a suspended emit on the held FlowCollector. invokeSuspend keeps the resumed result, sets
 * the top bit of label and calls emit again with null and this continuation.
 */
package app.checkin;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;

    public EmitContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    /**
     * The value passed in on resumption, kept for emit to read.
     */
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
