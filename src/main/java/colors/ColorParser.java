package colors;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Reads the colours of the templated UI settings.
 */
public final class ColorParser {
    private ColorParser() {
    }

    /**
     * "#RRGGBB" or "#AARRGGBB" (or a colour name); anything else throws IllegalArgumentException.
     */
    public static int parseColor(String color) {
        if (color == null) {
            throw new IllegalArgumentException("No colour given");
        }
        return Color.parseColor(color);
    }

    /**
     * Black or white, whichever reads better on the given colour.
     */
    public static int contrastColor(int color) {
        return ColorUtils.calculateContrast(Color.BLACK, ColorUtils.setAlphaComponent(color, 255))
                >= ColorUtils.calculateContrast(Color.WHITE, ColorUtils.setAlphaComponent(color, 255))
                ? Color.BLACK : Color.WHITE;
    }
}
