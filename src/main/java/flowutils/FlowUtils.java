package flowutils;

/** The first commit's name for the static helpers of {@link kotlin.ResultKt}; each member hands on to it. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
