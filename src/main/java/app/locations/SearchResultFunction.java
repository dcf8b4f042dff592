/*
 * Combines seven arguments into one PlaceSearchRequest: the search text, an enabled flag, the
 * selected filters, the chosen item types, two Optional-wrapped locations and the continuation.
 * invoke casts each argument into a fresh instance, and invokeSuspend then builds the request from
 * those fields, unwrapping both Optionals to Location.
 */
package app.locations;

import android.location.Location;

import services.ItemType;
import app.places.PlaceSearchRequest;
import app.view.Optional;

import java.util.List;

public final class SearchResultFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    public String query;
    public boolean enabled;
    public List filters;
    public ItemType[] itemTypes;
    public Optional currentLocation;
    public Optional searchLocation;

    public SearchResultFunction(kotlin.coroutines.Continuation continuation) {
        super(7, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        List list = (List) obj3;
        ItemType[] itemTypeArr = (ItemType[]) obj4;
        // The Optionals are unwrapped and wrapped again, so the new instance holds its own
        // wrappers around the same location values.
        Object location = ((Optional) obj5).value;
        Object location2 = ((Optional) obj6).value;
        SearchResultFunction function = new SearchResultFunction((kotlin.coroutines.Continuation) obj7);
        function.query = (String) obj;
        function.enabled = zBooleanValue;
        function.filters = list;
        function.itemTypes = itemTypeArr;
        function.currentLocation = new Optional(location);
        function.searchLocation = new Optional(location2);
        return function.invokeSuspend(vk.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.h_2.b1(obj);
        String str = this.query;
        boolean z = this.enabled;
        List list = this.filters;
        ItemType[] itemTypeArr = this.itemTypes;
        Object location = this.currentLocation.value;
        Object location2 = this.searchLocation.value;
        // The argument order differs from the field order: item types come first, then the query,
        // filters, flag, current location and search location.
        return new PlaceSearchRequest(itemTypeArr, str, list, z, (Location) location, (Location) location2);
    }
}
