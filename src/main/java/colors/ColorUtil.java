package colors;

import androidx.core.graphics.ColorUtils;

/** Colour mixing for backgrounds drawn from the theme colours. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The background colour tinted with the foreground colour: backgroundFraction of the
     * background and the rest of the foreground, e.g. 0.85 keeps the background with a 15% tint,
     * so text in the foreground colour stays readable on it.
     */
    public static int composite(float backgroundFraction, int foreground, int background) {
        return ColorUtils.blendARGB(foreground, background, backgroundFraction);
    }

    /** The colour with its alpha replaced, on the 0 to 255 scale. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
