/*
 * Holds the suspend state for a single flow emission: each resume stores the result, sets the high
 * bit of label and calls downstream.emit again with itself as the continuation.
 */
package app.checkin;

import continuations.ContinuationRef;
import coroutines.ContinuationBase;
import flow.FlowEmitter;

public final class EmitContinuation3 extends ContinuationBase {
    public final FlowEmitter downstream;
    public Object result;
    public int label;

    public EmitContinuation3(FlowEmitter downstream, ContinuationRef completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.downstream.emit(null, this);
    }
}
