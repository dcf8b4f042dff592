package app.locations;

import app.location2.LocationItem;
import app.location2.SummarisedLocation;

public final class DistanceWithinFunction extends bl.h_2 implements hl.d_2 {
    public Object item;

    public DistanceWithinFunction(zk.e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final zk.e_2 create(Object obj, zk.e_2 continuation) {
        DistanceWithinFunction function = new DistanceWithinFunction(continuation);
        function.item = obj;
        return function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DistanceWithinFunction) create((LocationItem) obj, (zk.e_2) obj2)).invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSuspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        LocationItem locationItem = (LocationItem) this.item;
        boolean z = true;
        if (locationItem instanceof SummarisedLocation) {
            Double d = ((SummarisedLocation) locationItem).distanceInMeters;
            // Non-summarised items always pass. A summarised location passes only with a known
            // distance of at most 80 metres: 80.0 passes, while 80.1 or null fails.
            if (d == null || !(d.doubleValue() <= 80.0d)) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
