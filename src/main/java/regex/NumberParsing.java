package regex;

/** The first commit's name for the static helpers of {@link kotlin.text.StringsKt}; each member hands on to it. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
