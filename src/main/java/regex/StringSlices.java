package regex;

/** The first commit's name for the static helpers of {@link kotlin.text.StringsKt}; each member hands on to it. */
public final class StringSlices {
    private StringSlices() {
    }

    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
