package app.text;

/**
 * The plural markers of the app's texts: for a count of 1 "{{s}}" and "{{S}}" are removed, for
 * any other count they become "s" and "S" (2 turns "stamp{{s}}" into "stamps").
 */
public final class PluralText {
    private PluralText() {
    }

    public static String apply(int count, String text) {
        String plural = count == 1 ? "" : "s";
        return text.replace("{{s}}", plural).replace("{{S}}", plural.toUpperCase());
    }
}
