/*
 * Coroutine body that delivers one map to one OnMapReadyCallback. create copies the captured
 * callback and map into a fresh instance bound to the given continuation, and invoke runs that
 * instance at once. invokeSuspend makes the call, never suspends, and returns Unit in a single
 * step.
 */
package app.factories;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapReadyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnMapReadyCallback callback;
    public final GoogleMap map;

    public MapReadyJob(OnMapReadyCallback callback, GoogleMap map, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.map = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MapReadyJob(callback, map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per run keeps each continuation separate while reusing the same captured
        // callback and map.
        MapReadyJob mapReadyJob = (MapReadyJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the callback is not reached.
        ResultKt.throwOnFailure(result);
        callback.onMapReady(map);
        return Unit.INSTANCE;
    }
}
