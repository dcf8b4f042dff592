/*
 * Holds resumption state for a suspended collector.emit call and re-enters emit with itself when
 * resumed.
 */
package app.checkin;

import continuations.Resumable;
import coroutines.ResumableContinuation;
import flow.ValueCollector;

public final class FlowEmitContinuation extends ResumableContinuation {
    public int label;
    public Object result;
    public final ValueCollector collector;

    public FlowEmitContinuation(ValueCollector valueCollector, Resumable resumable) {
        super(resumable);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
