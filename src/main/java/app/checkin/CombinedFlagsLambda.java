/*
 * Combines four boolean values into one result. invoke unboxes the first four arguments, copies
 * them into a fresh instance built on the fifth argument as continuation, then runs invokeSuspend
 * on it.
 */
package app.checkin;

import flowhelpers.FlowHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class CombinedFlagsLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;

    public CombinedFlagsLambda(Continuation continuation) {
        // The arity of 5 counts the four flags plus the continuation.
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        // Each of the first four arguments must be a non-null Boolean, or the cast or the unboxing
        // throws.
        boolean flag1 = ((Boolean) (o)).booleanValue();
        boolean flag2 = ((Boolean) (o1)).booleanValue();
        boolean flag3 = ((Boolean) (o2)).booleanValue();
        boolean flag4 = ((Boolean) (o3)).booleanValue();
        Continuation cont = (Continuation) o4;
        // A new instance per call keeps one call's flags from overwriting another's.
        CombinedFlagsLambda lambda = new CombinedFlagsLambda(cont);
        lambda.firstFlag = flag1;
        lambda.secondFlag = flag2;
        lambda.thirdFlag = flag3;
        lambda.fourthFlag = flag4;
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the incoming result before the flags are read.
        FlowHelpers.throwOnFailure(o);
        boolean z = firstFlag;
        // True only when all four combined flags are set.
        return Boolean.valueOf(z && secondFlag && thirdFlag && fourthFlag);
    }
}
