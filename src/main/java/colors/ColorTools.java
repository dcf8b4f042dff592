package colors;

/** The first commit's name for the colour helpers of {@link ColorHelper}. */
public final class ColorTools {
    private ColorTools() {
    }

    /** The colour with its alpha set to alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorHelper.withAlpha(color, alpha);
    }
}
