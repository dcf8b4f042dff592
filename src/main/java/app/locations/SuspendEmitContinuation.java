package app.locations;

public final class SuspendEmitContinuation extends bl.c_2 {
    public Object result;
    public int resumeLabel;
    public final s3.s_2 flow;

    public SuspendEmitContinuation(s3.s_2 flow2, zk.e_2 continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label tells emit this call resumes saved state instead of starting
        // fresh.
        this.resumeLabel |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
