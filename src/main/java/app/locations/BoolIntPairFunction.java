package app.locations;

/**
 * Combines the latest flag and int into one pair. A fresh instance per call keeps the values of
 * separate invocations apart.
 */
public final class BoolIntPairFunction extends bl.h_2 implements hl.e_2 {
    public boolean flag;
    public int value;

    public BoolIntPairFunction(zk.e_2 continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        int iIntValue = ((Number) obj2).intValue();
        BoolIntPairFunction function = new BoolIntPairFunction((zk.e_2) obj3);
        function.flag = zBooleanValue;
        function.value = iIntValue;
        return function.invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSuspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        return new vk.i_2(Boolean.valueOf(this.flag), new Integer(this.value));
    }
}
