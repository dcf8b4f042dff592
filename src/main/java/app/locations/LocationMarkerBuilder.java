/*
 * Coroutine body that pairs each summarised location with map options built at that location's
 * latitude and longitude, using the fragment's context. It never suspends and returns a list in
 * input order, with one Pair of MapOptionsData and SummarisedLocation for each location. invoke
 * creates a fresh instance bound to the given continuation and runs it at once, so the captured
 * list and fragment carry over into each run.
 */
package app.locations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import maps.MapOptionsData;
import app.location2.SummarisedLocation;
import kotlin.Pair;
import collections.CollectionUtils;
import flowutils.FlowUtils;

public final class LocationMarkerBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List locations;
    public final LocationSearchFragment fragment;

    public LocationMarkerBuilder(List list, LocationSearchFragment locationSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.locations = list;
        this.fragment = locationSearchFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationMarkerBuilder(this.locations, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationMarkerBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.locations;
        // Presizes the list from the iterable; ArrayList still grows past the hint if needed.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SummarisedLocation summarisedLocation = (SummarisedLocation) it.next();
            double latitude = summarisedLocation.location.getLatitude();
            double longitude = summarisedLocation.location.getLongitude();
            // requireContext is called for each location, so the fragment must stay attached for
            // the whole loop; an empty list builds no options and returns an empty list.
            MapOptionsData mapOptionsData = Checks.createMapOptions(this.fragment.requireContext(), null, latitude, longitude);
            arrayList.add(new Pair(mapOptionsData, summarisedLocation));
        }
        return arrayList;
    }
}
