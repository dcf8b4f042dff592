package suspending;

import coroutine.Completion;

/** The first commit's name for Kotlin's compiled-continuation base ({@link kotlin.coroutines.jvm.internal.ContinuationImpl}). */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected BaseContinuation(Completion completion) {
        super(completion);
    }
}
