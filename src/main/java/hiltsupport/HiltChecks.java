package hiltsupport;

/** The first commit's name for the static helpers of {@link dagger.hilt.internal.Preconditions}; each member hands on to it. */
public final class HiltChecks {
    private HiltChecks() {
    }

    public static void checkState(boolean flag, String text, Object... value) {
        dagger.hilt.internal.Preconditions.checkState(flag, text, value);
    }
}
