package common;

/** The first commit's name for the static helpers of {@link kotlin.ResultKt}; each member hands on to it. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
