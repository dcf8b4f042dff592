/*
 * Holds the resume state for a suspended emit on the collector and re-enters emit with itself when
 * resumed.
 */
package app.checkin;

import coroutine.Completion;
import flows.Collector;
import suspending.BaseContinuation;

// Continuation that resumes the collector's emit call
public final class EmitContinuation4 extends BaseContinuation {
    public final Collector collector;
    public int label;
    public Object result;

    public EmitContinuation4(Collector collector, Completion completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the coroutine convention telling emit it is being resumed with
        // saved state rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
