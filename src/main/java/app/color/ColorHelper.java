package app.color;

/** The first commit's name for the static helpers of {@link androidx.core.graphics.ColorUtils}; each member hands on to it. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int intValue, int intValue2) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(intValue, intValue2);
    }
}
