package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The first commit's name for Kotlin's {@link Continuation}, as the compiled suspend lambdas take their completion. */
public interface Resumable extends Continuation<Object> {

    /** The continuation as a Resumable: itself when it is one, else a Resumable handing on to it. */
    @SuppressWarnings("unchecked")
    static Resumable of(Continuation<?> continuation) {
        if (continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
