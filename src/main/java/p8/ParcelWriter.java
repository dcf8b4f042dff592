package p8;

/** The first commit's name for the static helpers of {@link kotlinx.coroutines.internal.LimitedDispatcherKt}; each member hands on to it. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void checkParallelism(int intValue) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(intValue);
    }
}
