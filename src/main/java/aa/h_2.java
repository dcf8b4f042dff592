package aa;

/** The first commit's name for the static helpers of {@link kotlin.ResultKt}; each member hands on to it. */
public final class h_2 {
    private h_2() {
    }

    /** ResultKt.throwOnFailure: a failed result's exception is thrown. */
    public static void b1(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
