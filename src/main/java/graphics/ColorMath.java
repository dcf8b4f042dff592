package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic of the templated UI settings.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The colour with its alpha replaced (0 to 255).
     */
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * Mixes ratio of the second colour into the first: 0 gives the first, 1 the second.
     */
    public static int blend(float ratio, int first, int second) {
        return ColorUtils.blendARGB(first, second, ratio);
    }

    /**
     * Relative luminance, 0 for black to 1 for white.
     */
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(ColorUtils.setAlphaComponent(color, 255));
    }
}
