package b3;

/** The first commit's name for the static helpers of {@link androidx.core.graphics.ColorUtils}; each member hands on to it. */
public final class ColorMath {
    private ColorMath() {
    }

    public static double luminance(int intValue) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(intValue);
    }

    public static double contrast(int intValue, int intValue2) {
        return androidx.core.graphics.ColorUtils.calculateContrast(intValue, intValue2);
    }
}
