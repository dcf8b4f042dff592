package ql;

/** The first commit's name for the static helpers of {@link kotlin.text.StringsKt}; each member hands on to it. */
public final class o_2 {
    private o_2() {
    }

    public static boolean U1(CharSequence charSequence) {
        return kotlin.text.StringsKt.isBlank(charSequence);
    }

    public static java.util.List<String> j2(CharSequence charSequence, String[] delimiters) {
        return kotlin.text.StringsKt.split(charSequence, delimiters, false, 0);
    }

    public static boolean J1(CharSequence charSequence, CharSequence charSequence2, boolean flag) {
        return kotlin.text.StringsKt.contains(charSequence, charSequence2, flag);
    }

    public static boolean J1(CharSequence charSequence, char charValue, boolean flag) {
        return kotlin.text.StringsKt.contains(charSequence, charValue, flag);
    }
}
