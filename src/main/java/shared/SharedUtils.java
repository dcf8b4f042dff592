/*
 * Exposes the coroutine flow operators to Java as plain statics; it keeps no state, and nothing
 * runs until a caller collects the returned flow.
 */
package shared;

/** The first commit's name for the static helpers of {@link kotlinx.coroutines.flow.FlowKt}; each member hands on to it. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * Collectors see only the upstream's non-null items.
     */
    public static <T> kotlinx.coroutines.flow.Flow<T> filterNotNull(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(flow);
    }

    /**
     * The transform's last argument is the continuation, as a suspend lambda appears from Java; it
     * reruns on each emission once both flows have emitted.
     */
    public static <T1, T2, R> kotlinx.coroutines.flow.Flow<R> combine(kotlinx.coroutines.flow.Flow<? extends T1> flow, kotlinx.coroutines.flow.Flow<? extends T2> flow2, kotlin.jvm.functions.Function3<? super T1, ? super T2, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> function3) {
        return kotlinx.coroutines.flow.FlowKt.combine(flow, flow2, function3);
    }

    /**
     * The same with four source flows.
     */
    public static <T1, T2, T3, T4, R> kotlinx.coroutines.flow.Flow<R> combine(kotlinx.coroutines.flow.Flow<? extends T1> flow, kotlinx.coroutines.flow.Flow<? extends T2> flow2, kotlinx.coroutines.flow.Flow<? extends T3> flow3, kotlinx.coroutines.flow.Flow<? extends T4> flow4, kotlin.jvm.functions.Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> function5) {
        return kotlinx.coroutines.flow.FlowKt.combine(flow, flow2, flow3, flow4, function5);
    }
}
