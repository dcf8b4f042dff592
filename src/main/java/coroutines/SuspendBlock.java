package coroutines;

import continuations.Resumable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The first commit's name for Kotlin's compiled suspend-lambda base
 * ({@link kotlin.coroutines.jvm.internal.SuspendLambda}), whose {@code create} takes and gives a
 * {@link Resumable}.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Resumable {
    protected SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Resumable.of(completion));
    }
}
