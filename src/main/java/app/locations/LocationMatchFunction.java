/*
 * A suspend mapping over location list items that marks the item matching a target location as
 * selected. A SummarisedLocation whose location id equals the target's id is replaced by
 * SummarisedLocation.withSelected(item, true), and every other item comes back unchanged. The
 * target is fixed at construction and carried into each instance that create makes.
 */
package app.locations;

import app.location2.LocationItem;
import app.location2.SummarisedLocation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMatchFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;
    public final SummarisedLocation target;

    public LocationMatchFunction(SummarisedLocation target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LocationMatchFunction function = new LocationMatchFunction(this.target, continuation);
        function.item = obj;
        return function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationMatchFunction) create((LocationItem) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        LocationItem locationItem = (LocationItem) this.item;
        // Ids are compared with Intrinsics.areEqual, which counts two null ids as equal; an item
        // that is not summarised never matches.
        if ((locationItem instanceof SummarisedLocation) && Intrinsics.areEqual(((SummarisedLocation) locationItem).location.getId(), this.target.location.getId())) {
            return SummarisedLocation.withSelected((SummarisedLocation) locationItem, true);
        }
        return locationItem;
    }
}
