/*
 * A suspend predicate over location list items. It answers true for any item that is not a
 * SummarisedLocation, and for a SummarisedLocation only when its distanceInMeters is known and at
 * most 80 metres. create copies the item into a new instance, and invoke runs that instance at
 * once.
 */
package app.locations;

import app.location2.LocationItem;
import app.location2.SummarisedLocation;

public final class DistanceWithinFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;

    public DistanceWithinFunction(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DistanceWithinFunction function = new DistanceWithinFunction(continuation);
        function.item = obj;
        return function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DistanceWithinFunction) create((LocationItem) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        LocationItem locationItem = (LocationItem) this.item;
        // Items that are not summarised keep this default of true.
        boolean z = true;
        if (locationItem instanceof SummarisedLocation) {
            Double d = ((SummarisedLocation) locationItem).distanceInMeters;
            // A null distance fails the test; 80.0 passes and 80.5 does not.
            if (d == null || !(d.doubleValue() <= 80.0d)) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
