/*
 * Suspend lambda that combines four values into a list of four booleans: three flags passed
 * through unchanged, plus whether a count is positive. invoke copies the arguments into a fresh
 * instance and runs its body at once.
 */
package app.locations;


import support.SupportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import common.CommonUtils;

public final class CombineFlagsLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean first;
    public int count;
    public boolean second;
    public boolean third;

    public CombineFlagsLambda(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean z = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        boolean z2 = ((Boolean) obj3).booleanValue();
        boolean z3 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps one invocation's arguments from overwriting another's
        // fields.
        CombineFlagsLambda combineFlagsLambda = new CombineFlagsLambda(continuation);
        combineFlagsLambda.first = z;
        combineFlagsLambda.count = intValue;
        combineFlagsLambda.second = z2;
        combineFlagsLambda.third = z3;
        return combineFlagsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(obj);
        // For example, (true, 3, false, true) gives [true, true, false, true]. A count of 0 or
        // below turns the second entry false.
        return CommonUtils.listOf(new Boolean[]{this.first, this.count > 0, this.second, this.third});
    }
}
