package strings;

/** The first commit's name for the static helpers of {@link kotlin.text.StringsKt}; each member hands on to it. */
public final class StringIndent {
    private StringIndent() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
