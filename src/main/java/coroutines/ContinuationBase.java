package coroutines;

import continuations.ContinuationRef;

/** The first commit's name for Kotlin's compiled-continuation base ({@link kotlin.coroutines.jvm.internal.ContinuationImpl}). */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationBase(ContinuationRef completion) {
        super(completion);
    }
}
