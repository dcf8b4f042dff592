package parcels;

/** The first commit's name for kotlinx.coroutines' StateFlowKt; its member hands on to it. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> mutableStateFlow(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
