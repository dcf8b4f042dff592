package results;

/** The first commit's name for the static helpers of {@link kotlin.ResultKt}; each member hands on to it. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
