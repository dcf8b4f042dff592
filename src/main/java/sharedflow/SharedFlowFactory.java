package sharedflow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The first commit's name for the factory of {@link kotlinx.coroutines.flow.SharedFlowKt}. */
public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); the bits of defaultsMask (1,
     * 2, 4) leave the arguments at their defaults (0, 0, SUSPEND).
     */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        return SharedFlowKt.MutableSharedFlow((defaultsMask & 1) != 0 ? 0 : replay,
                (defaultsMask & 2) != 0 ? 0 : extraBufferCapacity,
                (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
