package app.locations;

import app.location2.LocationItem;
import app.location2.SummarisedLocation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMatchFunction extends bl.h_2 implements hl.d_2 {
    public Object item;
    public final SummarisedLocation target;

    public LocationMatchFunction(SummarisedLocation target, zk.e_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final zk.e_2 create(Object obj, zk.e_2 continuation) {
        LocationMatchFunction function = new LocationMatchFunction(this.target, continuation);
        function.item = obj;
        return function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationMatchFunction) create((LocationItem) obj, (zk.e_2) obj2)).invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        al.a_2 coroutineSuspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        LocationItem locationItem = (LocationItem) this.item;
        // Only a SummarisedLocation whose location id equals the target's is marked selected.
        // Every other item, including non-summarised ones, passes through unchanged.
        if ((locationItem instanceof SummarisedLocation) && Intrinsics.areEqual(((SummarisedLocation) locationItem).location.getId(), this.target.location.getId())) {
            return SummarisedLocation.withSelected((SummarisedLocation) locationItem, true);
        }
        return locationItem;
    }
}
