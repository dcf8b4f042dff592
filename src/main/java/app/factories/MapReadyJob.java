package app.factories;

/**
 * Job that passes map to callback.a. The create method builds a fresh instance with the same
 * callback and map.
 */
public final class MapReadyJob extends bl.h_2 implements hl.d_2 {
    public final v6.g_2 callback;
    public final v6.c_2 map;

    public MapReadyJob(v6.g_2 callback, v6.c_2 map, zk.e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.map = map;
    }

    @Override
    public final zk.e_2 create(Object value, zk.e_2 continuation) {
        return new MapReadyJob(callback, map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MapReadyJob mapReadyJob = (MapReadyJob) create(scope, (zk.e_2) continuation);
        vk.w_2 unit = vk.w_2.a;
        // The result of invokeSuspend is not returned; invoke always returns the unit value.
        mapReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        al.a_2 suspended = al.a_2.COROUTINE_SUSPENDED;
        aa.h_2.b1(result);
        callback.a(map);
        return vk.w_2.a;
    }
}
