package app.checks;

/** The first commit's name for the static helpers of {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
