/*
 * Packs a Boolean and a number into a kotlin.Pair of the flag and its int value; the third
 * argument is the continuation, and each call builds a fresh instance to hold the two values.
 */
package app.locations;

public final class BoolIntPairFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean flag;
    public int value;

    public BoolIntPairFunction(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // Any Number is accepted here; intValue drops the fraction, so 3.9 arrives as 3.
        int iIntValue = ((Number) obj2).intValue();
        BoolIntPairFunction function = new BoolIntPairFunction((kotlin.coroutines.Continuation) obj3);
        function.flag = zBooleanValue;
        function.value = iIntValue;
        return function.invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        return new kotlin.Pair(Boolean.valueOf(this.flag), new Integer(this.value));
    }
}
