package regex;

import kotlin.text.StringsKt;

/** Number parsing for the bill's item ids. */
public final class StringNumbers {
    private StringNumbers() {
    }

    /** The text as a long, or null when it is not a whole number. */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
