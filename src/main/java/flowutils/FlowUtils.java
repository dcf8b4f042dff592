package flowutils;

/** The first commit's name for the static helpers of {@link kotlin.ResultKt}; each member hands on to it. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }

    // The flow helpers the locations view model builds its streams with.

    /** Combines the latest values of two flows through transform. */
    public static app.locations.SwitchableFlow combine(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b, kotlin.jvm.functions.Function3 transform) {
        return new app.locations.SwitchableFlow(a, b, transform);
    }

    /** The state as a read-only flow. */
    public static streams.ReadOnlyFlow asReadOnly(kotlinx.coroutines.flow.MutableStateFlow state) {
        return new streams.ReadOnlyFlow(state);
    }

    /** Combines the latest values of three flows through transform. */
    public static app.view.ChainedFlow combine3(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b, kotlinx.coroutines.flow.Flow c, kotlin.jvm.functions.Function4 transform) {
        return new app.view.ChainedFlow(new kotlinx.coroutines.flow.Flow[]{a, b, c}, 4, transform);
    }

    /** Maps each value through the suspending transform. */
    public static kotlinx.coroutines.flow.Flow map(kotlin.jvm.functions.Function2 transform, kotlinx.coroutines.flow.Flow flow) {
        return new app.view.ChainedFlow(flow, 2, transform);
    }

    /** Lets a value through only once no newer one came for timeoutMillis. */
    public static kotlinx.coroutines.flow.Flow debounce(kotlinx.coroutines.flow.Flow flow, long timeoutMillis) {
        return kotlinx.coroutines.flow.FlowKt.debounce(flow, timeoutMillis);
    }

    /** The flow whose collection runs step on each value. */
    public static jobs.CollectJob launchCollect(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 step) {
        return new jobs.CollectJob(flow, step);
    }
}
