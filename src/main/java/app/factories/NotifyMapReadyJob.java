package app.factories;

import java.util.List;

/**
 * Job that passes the same map to each callback from the list taken under the MapView lock.
 */
public final class NotifyMapReadyJob extends bl.h_2 implements hl.d_2 {
    public final List callbacks;
    public final v6.c_2 map;

    public NotifyMapReadyJob(List callbacks, v6.c_2 map, zk.e_2 continuation) {
        super(2, continuation);
        this.callbacks = callbacks;
        this.map = map;
    }

    @Override
    public final zk.e_2 create(Object value, zk.e_2 continuation) {
        return new NotifyMapReadyJob(callbacks, map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyMapReadyJob notifyMapReadyJob = (NotifyMapReadyJob) create(scope, (zk.e_2) continuation);
        vk.w_2 unit = vk.w_2.a;
        notifyMapReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        al.a_2 suspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(result);
        // Callbacks run in list order, and an empty list does nothing. An exception from one
        // callback stops the rest.
        for (v6.g_2 callback : (List<v6.g_2>) callbacks) {
            callback.a(map);
        }
        return vk.w_2.a;
    }
}
