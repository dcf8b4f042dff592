package coroutines;

import continuations.Resumable;

/** The first commit's name for Kotlin's compiled-continuation base ({@link kotlin.coroutines.jvm.internal.ContinuationImpl}). */
public abstract class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ResumableContinuation(Resumable completion) {
        super(completion);
    }
}
