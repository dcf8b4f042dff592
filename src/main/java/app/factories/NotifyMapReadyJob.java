/*
 * Coroutine body that passes one ready GoogleMap to each callback in a list, in list order. It
 * uses the same create and invoke pattern as the other map jobs and finishes without suspending.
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

import java.util.List;

public final class NotifyMapReadyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MapReadyCallback passes a copy of the view's pending list here, so changes to the view's
     * list do not affect this loop.
     */
    public final List callbacks;
    public final GoogleMap map;

    public NotifyMapReadyJob(List callbacks, GoogleMap map, Continuation continuation) {
        super(2, continuation);
        this.callbacks = callbacks;
        this.map = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyMapReadyJob(callbacks, map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyMapReadyJob notifyMapReadyJob = (NotifyMapReadyJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifyMapReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A callback that throws ends the loop, and the callbacks after it in the list are not
        // notified.
        for (OnMapReadyCallback callback : (List<OnMapReadyCallback>) callbacks) {
            callback.onMapReady(map);
        }
        return Unit.INSTANCE;
    }
}
