package regex;

import kotlin.text.StringsKt;

/** Text helpers the bill screens call with the count first. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The first n characters of text, or all of it when it is shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
