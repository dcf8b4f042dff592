/*
 * Stores the value it is resumed with, sets resumeLabel's top bit and emits null to the held
 * collector, passing itself as the continuation.
 */
package app.locations;

public final class SuspendEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeLabel;
    /**
     * The collector to emit to, fixed at construction.
     */
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public SuspendEmitContinuation(kotlinx.coroutines.flow.FlowCollector flow2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
