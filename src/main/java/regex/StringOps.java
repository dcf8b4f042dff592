package regex;

/** The first commit's name for the static helpers of {@link kotlin.text.StringsKt}; each member hands on to it. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence charSequence) {
        return kotlin.text.StringsKt.isBlank(charSequence);
    }

    public static boolean contains(CharSequence charSequence, CharSequence charSequence2, boolean flag) {
        return kotlin.text.StringsKt.contains(charSequence, charSequence2, flag);
    }

    public static boolean contains(CharSequence charSequence, char charValue, boolean flag) {
        return kotlin.text.StringsKt.contains(charSequence, charValue, flag);
    }
}
